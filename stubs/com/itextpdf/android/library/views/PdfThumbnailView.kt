// Stand-in for the iText Android library's PdfThumbnailView (AGPL, not used here): a view type
// that RecyclerItemPdfSelectionBinding holds.
package com.itextpdf.android.library.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class PdfThumbnailView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
