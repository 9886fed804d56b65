// Stand-in for iText's PdfDocument (AGPL, not used here): an Apache PDFBox document, written to
// its output file on close when it was opened for writing.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.pdmodel.PDDocument
import java.io.File

class PdfDocument(internal val document: PDDocument, private val output: File? = null) {

    val numberOfPages: Int
        get() = document.numberOfPages

    fun close() {
        output?.let { document.save(it) }
        document.close()
    }
}
