// Stand-in for iText's ReaderProperties (AGPL, not used here): the password to open a PDF with.
package com.itextpdf.kernel.pdf

class ReaderProperties {
    internal var password: ByteArray? = null

    fun setPassword(password: ByteArray): ReaderProperties = apply { this.password = password }
}
