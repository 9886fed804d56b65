// Stand-in for Pdfium's (com.shockwave.pdfium) native document handle: an open Apache PDFBox
// document.
package com.shockwave.pdfium

import org.apache.pdfbox.pdmodel.PDDocument

class PdfDocument internal constructor(internal val document: PDDocument)
