// Stand-in for iText's PdfMerger (AGPL, not used here): Apache PDFBox copies the pages into the
// destination document, which close() writes.
package com.itextpdf.kernel.utils

import com.itextpdf.kernel.pdf.PdfDocument
import org.apache.pdfbox.multipdf.PDFMergerUtility

class PdfMerger(private val destination: PdfDocument) {

    /** Appends pages fromPage..toPage (1-based) of from; from may be closed afterwards. */
    fun merge(from: PdfDocument, fromPage: Int, toPage: Int): PdfMerger {
        val start = destination.numberOfPages
        PDFMergerUtility().appendDocument(destination.document, from.document)
        for (page in from.numberOfPages downTo 1) {
            if (page !in fromPage..toPage) destination.document.removePage(start + page - 1)
        }
        return this
    }

    fun close() {
        destination.close()
    }
}
