// Stand-in for iText's PdfReader (AGPL, not used here): the bytes of a PDF and the password to
// open it with; the stream is read whole and closed.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import java.io.InputStream

class PdfReader @JvmOverloads constructor(input: InputStream, properties: ReaderProperties = ReaderProperties()) {
    private val bytes = input.use { it.readBytes() }
    private val password = properties.password?.let { String(it) } ?: ""

    internal fun open(): PDDocument = Loader.loadPDF(bytes, password)
}
