// Stand-in for AndroidPdfViewer's (com.github.barteksc.pdfviewer) scroll handle type.
package com.github.barteksc.pdfviewer.scroll

interface ScrollHandle
