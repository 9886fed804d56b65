// Stand-in for AndroidPdfViewer's (com.github.barteksc.pdfviewer) default link handler; the
// stand-in PDFView follows no links.
package com.github.barteksc.pdfviewer.link

import com.github.barteksc.pdfviewer.PDFView

class DefaultLinkHandler(private val pdfView: PDFView) : LinkHandler
