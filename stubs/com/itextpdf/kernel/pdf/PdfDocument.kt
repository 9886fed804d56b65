// Stand-in for iText's PdfDocument (AGPL, not used here): an Apache PDFBox document, written to
// its output file or writer on close when it was opened for writing.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.pdmodel.PDDocument
import java.io.File

class PdfDocument(
    internal val document: PDDocument, private val output: File? = null, private val writer: PdfWriter? = null
) {

    /** Stamping mode: the reader's document, written without its encryption, as iText does by default. */
    constructor(reader: PdfReader, writer: PdfWriter) :
        this(reader.open().apply { isAllSecurityToBeRemoved = true }, null, writer)

    val numberOfPages: Int
        get() = document.numberOfPages

    fun close() {
        output?.let { document.save(it) }
        writer?.os?.use { document.save(it) }
        document.close()
    }
}
