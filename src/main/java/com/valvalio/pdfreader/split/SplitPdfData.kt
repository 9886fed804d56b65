/*
 * Describes one named output file and its page list; renaming changes name in place.
 */
package com.valvalio.pdfreader.split

data class SplitPdfData(var name: String, val pages: List<Int>) {
    var pageText: String? = null
}
