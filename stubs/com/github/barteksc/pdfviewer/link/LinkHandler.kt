// Stand-in for AndroidPdfViewer's (com.github.barteksc.pdfviewer) link handler type.
package com.github.barteksc.pdfviewer.link

interface LinkHandler
