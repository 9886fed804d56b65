// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), whose renderer is
// native Pdfium: a plain view that opens the file with Apache PDFBox, shows the current page as
// an image and reports loading and page changes to the configured listeners.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnLongPressListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import java.io.File

/**
 * Reports only the current page as an image; the library's PDFView lays out and scrolls through
 * all pages.
 */
class PDFView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    private var document: PDDocument? = null
    private var onPageChange: OnPageChangeListener? = null

    var maxZoom = 3f
    var currentPage = 0
        private set
    val pageCount: Int
        get() = document?.numberOfPages ?: 0

    fun fromFile(file: File) = Configurator(file)

    fun jumpTo(page: Int, withAnimation: Boolean) {
        val doc = document ?: return
        currentPage = page.coerceIn(0, doc.numberOfPages - 1)
        val image = PDFRenderer(doc).renderImage(currentPage)
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(image.getRGB(0, 0, image.width, image.height, null, 0, image.width),
            0, image.width, 0, 0, image.width, image.height)
        setImageBitmap(bitmap)
        onPageChange?.onPageChanged(currentPage, doc.numberOfPages)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        document?.close()
        document = null
    }

    inner class Configurator(private val file: File) {
        private var password: String? = null
        private var defaultPage = 0
        private var onError: OnErrorListener? = null
        private var onLoad: OnLoadCompleteListener? = null
        private var onPageChange: OnPageChangeListener? = null

        fun password(password: String?) = apply { this.password = password }
        fun defaultPage(page: Int) = apply { defaultPage = page }
        /**
         * The library applies these settings; here the argument is dropped and the builder is
         * returned unchanged.
         */
        fun scrollHandle(handle: ScrollHandle?) = this
        fun onPageError(listener: OnPageErrorListener) = this
        fun onError(listener: OnErrorListener) = apply { onError = listener }
        fun onPageScroll(listener: OnPageScrollListener) = this
        fun onPageChange(listener: OnPageChangeListener) = apply { onPageChange = listener }
        fun onTap(listener: OnTapListener) = this
        fun onLongPress(listener: OnLongPressListener) = this
        fun onLoad(listener: OnLoadCompleteListener) = apply { onLoad = listener }
        fun linkHandler(handler: LinkHandler) = this
        fun enableAnnotationRendering(enable: Boolean) = this
        fun spacing(spacing: Int) = this
        fun enableDoubletap(enable: Boolean) = this

        /**
         * Opens and renders the file synchronously on the calling thread, whereas the library
         * decodes in the background and calls onLoad later.
         */
        fun load() {
            document?.close()
            document = null
            try {
                document = Loader.loadPDF(file, password ?: "")
            } catch (e: Exception) {
                onError?.onError(e)
                return
            }
            setBackgroundColor(Color.LTGRAY)
            this@PDFView.onPageChange = onPageChange
            onLoad?.loadComplete(pageCount)
            jumpTo(defaultPage, false)
        }
    }
}
