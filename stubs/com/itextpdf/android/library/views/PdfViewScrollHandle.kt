// Stand-in for the iText Android library's PdfViewScrollHandle (AGPL, not used here): the handle
// that the PDF view is configured with; the stand-in PDFView draws no handle.
package com.itextpdf.android.library.views

import android.content.Context
import com.github.barteksc.pdfviewer.scroll.ScrollHandle

class PdfViewScrollHandle(
    context: Context, handleColor: String, textColor: String, inverted: Boolean
) : ScrollHandle
