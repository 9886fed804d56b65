// Stand-in for Pdfium (com.shockwave.pdfium), a native library that a JVM can't load: documents
// are opened and pages rendered by Apache PDFBox.
package com.shockwave.pdfium

import android.content.Context
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.pdfbox.rendering.PDFRenderer
import java.io.FileInputStream
import java.io.IOException

class PdfiumCore(context: Context) {

    @Throws(IOException::class)
    fun newDocument(fd: ParcelFileDescriptor): PdfDocument = newDocument(fd, null)

    /** Reads the whole file behind fd; a missing or wrong password throws PdfPasswordException. */
    @Throws(IOException::class)
    fun newDocument(fd: ParcelFileDescriptor, password: String?): PdfDocument {
        val bytes = FileInputStream(fd.fileDescriptor).readBytes()
        try {
            return PdfDocument(Loader.loadPDF(bytes, password ?: ""))
        } catch (e: InvalidPasswordException) {
            throw PdfPasswordException(e.message)
        }
    }

    fun getPageCount(doc: PdfDocument?): Int = doc!!.document.numberOfPages

    fun openPage(doc: PdfDocument, pageIndex: Int): Long {
        doc.document.getPage(pageIndex)
        return pageIndex.toLong()
    }

    /** Draws the page scaled into the (startX, startY, drawSizeX, drawSizeY) box of bitmap. */
    fun renderPageBitmap(
        doc: PdfDocument?, bitmap: Bitmap?, pageIndex: Int,
        startX: Int, startY: Int, drawSizeX: Int, drawSizeY: Int, renderAnnot: Boolean
    ) {
        val document = doc!!.document
        val box = document.getPage(pageIndex).cropBox
        val scale = minOf(drawSizeX / box.width, drawSizeY / box.height)
        val image = PDFRenderer(document).renderImage(pageIndex, scale)
        val w = minOf(image.width, bitmap!!.width - startX)
        val h = minOf(image.height, bitmap.height - startY)
        val pixels = image.getRGB(0, 0, w, h, null, 0, w)
        bitmap.setPixels(pixels, 0, w, startX, startY, w, h)
    }

    fun closeDocument(doc: PdfDocument) {
        doc.document.close()
    }
}
