// Stand-in for iText's PdfDocument (AGPL, not used here): an Apache PDFBox document, written to
// its writer on close when it was opened for writing (stamping mode), without its encryption, as
// iText does by default.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.pdmodel.PDDocument

class PdfDocument(internal val document: PDDocument, private val writer: PdfWriter? = null) {

    constructor(reader: PdfReader, writer: PdfWriter) : this(reader.open(), writer)

    init {
        document.isAllSecurityToBeRemoved = writer != null
    }

    val numberOfPages: Int
        get() = document.numberOfPages

    fun close() {
        writer?.os?.use { document.save(it) }
        document.close()
    }
}
