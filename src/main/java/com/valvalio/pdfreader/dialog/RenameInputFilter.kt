/*
 * Filters each edit of a text field, removing any character listed in FORBIDDEN from the inserted
 * range before it reaches the text.
 */
package com.valvalio.pdfreader.dialog

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops the characters that a file name can't hold.
 */
class RenameInputFilter : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val kept = source.subSequence(start, end).filterNot { it in FORBIDDEN }
        // Returning null keeps the insertion as typed. Only when something was dropped is the
        // shorter text used, so "a/b" becomes "ab".
        return if (kept.length == end - start) null else kept
    }

    companion object {
        private const val FORBIDDEN = "\\/:*?\"<>|\n\r\t"
    }
}
