// Stand-in for the iText Android library's PdfManipulator (AGPL, not used here): opens the PDF
// behind a file Uri with Apache PDFBox, and splits it into files of chosen pages.
package com.itextpdf.android.library.util

import android.content.Context
import android.net.Uri
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import java.io.File

class PdfManipulator private constructor(private val file: File) {

    /** Opened for writing: closing the document writes it to output, with no password. */
    fun getPdfDocumentInStampingMode(output: File, password: String): PdfDocument =
        PdfDocument(Loader.loadPDF(file.readBytes(), password), PdfWriter(output.outputStream()))

    fun getPdfDocumentInReadingMode(password: String): PdfDocument =
        PdfDocument(Loader.loadPDF(file, password))

    /** Writes outputs[i] with the pages of pageLists[i] (1-based), in that order. */
    fun splitPdfWithSelection(outputs: List<File>, pageLists: List<List<Int>>, password: String): List<File> {
        Loader.loadPDF(file, password).use { source ->
            source.isAllSecurityToBeRemoved = true
            outputs.forEachIndexed { index, output ->
                PDDocument().use { part ->
                    pageLists[index].forEach { part.importPage(source.getPage(it - 1)) }
                    part.save(output)
                }
            }
        }
        return outputs
    }

    object Factory {
        fun create(context: Context, uri: Uri): PdfManipulator = PdfManipulator(File(uri.path!!))
    }
}
