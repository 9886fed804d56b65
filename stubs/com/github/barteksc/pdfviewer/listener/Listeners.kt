// Stand-in for AndroidPdfViewer's (com.github.barteksc.pdfviewer) listener interfaces.
package com.github.barteksc.pdfviewer.listener

import android.view.MotionEvent

fun interface OnPageErrorListener {
    fun onPageError(page: Int, t: Throwable)
}

fun interface OnErrorListener {
    fun onError(t: Throwable)
}

fun interface OnPageScrollListener {
    fun onPageScrolled(page: Int, positionOffset: Float)
}

fun interface OnPageChangeListener {
    fun onPageChanged(page: Int, pageCount: Int)
}

fun interface OnTapListener {
    fun onTap(e: MotionEvent): Boolean
}

fun interface OnLongPressListener {
    fun onLongPress(e: MotionEvent)
}

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}
