/*
 * Sends a stored PDF to the system print service through an adapter that copies the file's bytes
 * unchanged. Layout only names the document and leaves its page count unknown, and writing streams
 * the whole file, so page selection is left to the print system.
 */
package com.valvalio.pdfreader.utils

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.text.TextUtils
import com.valvalio.pdfreader.base.DOCUMENT_PDF
import com.valvalio.pdfreader.db.PdfPreviewEntity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object PrintUtils {

    fun print(context: Context, pdfPreviewEntity: PdfPreviewEntity) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val filePath = pdfPreviewEntity.path
        // Entries that are not DOCUMENT_PDF, or that have an empty path, are skipped and no job
        // starts.
        if (pdfPreviewEntity.itemType == DOCUMENT_PDF && !TextUtils.isEmpty(filePath)) {
            val printAttrBuilder = PrintAttributes.Builder()
            printAttrBuilder.setColorMode(PrintAttributes.COLOR_MODE_COLOR)

            // The job label is fixed text; the document name comes from onLayout.
            printManager.print("PDF Reader Document", object : PrintDocumentAdapter() {
                override fun onLayout(
                    oldAttributes: PrintAttributes?,
                    newAttributes: PrintAttributes?,
                    cancellationSignal: CancellationSignal,
                    callback: LayoutResultCallback?,
                    extras: Bundle?
                ) {
                    // Cancellation is checked before any work, so a cancelled layout reports back
                    // and stops.
                    if (cancellationSignal.isCanceled) {
                        callback?.onLayoutCancelled()
                        return
                    }
                    // filePath was captured when print was called, so later changes to the entity
                    // do not reach the adapter.
                    if (TextUtils.isEmpty(filePath)) {
                        callback?.onLayoutFailed("Page count is zero.")
                    } else {
                        val file = File(filePath)
                        // A missing file still lays out, under the name printResult.pdf, and the
                        // later write then fails. The true flag marks the layout as changed, so
                        // the print system asks for content again.
                        callback?.onLayoutFinished(
                            PrintDocumentInfo.Builder(if (file.exists()) file.name else "printResult.pdf")
                                .setContentType(
                                    PrintDocumentInfo.CONTENT_TYPE_DOCUMENT
                                )
                                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                                .build(), true
                        )
                    }
                }

                override fun onWrite(
                    pages: Array<PageRange>?,
                    destination: ParcelFileDescriptor?,
                    cancellationSignal: CancellationSignal?,
                    callback: WriteResultCallback?
                ) {

                    // The requested pages are ignored: the whole file is copied in 1 KB chunks
                    // until read returns -1 at the end. A null destination throws here and is
                    // handled as a failure.
                    runCatching {
                        FileInputStream(
                            File(
                                filePath
                            )
                        ).use { input ->
                            FileOutputStream(destination!!.fileDescriptor).use { output ->
                                val buffer = ByteArray(1024)
                                var bytesRead: Int = 0
                                while (input.read(buffer).also { bytesRead = it } > 0) {
                                    output.write(
                                        buffer, 0,
                                        bytesRead
                                    )
                                }
                            }
                        }
                    }.onFailure {
                        // A file that is gone or unreadable fails the job instead of printing it empty.
                        callback?.onWriteFailed(it.message)
                        // This return leaves onWrite itself, since onFailure is inline, so a
                        // failed write never also reports onWriteFinished.
                        return
                    }

                    // ALL_PAGES tells the print system the written file holds every page, which
                    // matches the unfiltered copy.
                    callback?.onWriteFinished(
                        arrayOf<PageRange>(
                            PageRange.ALL_PAGES
                        )
                    )
                }
            }, printAttrBuilder.build())
        }
    }

}
