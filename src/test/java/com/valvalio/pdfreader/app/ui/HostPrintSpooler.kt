package com.valvalio.pdfreader.app.ui

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/** The host's print spooler, which Robolectric lacks: it keeps the adapter that the app hands over. */
@Implements(PrintManager::class)
class HostPrintSpooler {

    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        adapter = documentAdapter
        return null
    }

    companion object {
        var adapter: PrintDocumentAdapter? = null

        /**
         * Lays the document out and has the adapter write it to [file], as a printer would; returns
         * the failure that the adapter reports, or null once it wrote the document.
         */
        fun write(file: File): CharSequence? {
            val adapter = adapter!!
            var failure: CharSequence? = null
            adapter.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(), null, null)
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY).use {
                adapter.onWrite(arrayOf(PageRange.ALL_PAGES), it, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFailed(error: CharSequence?) { failure = error ?: "failed" }
                })
            }
            return failure
        }
    }
}
