// Stand-in for iText's EncryptionConstants (AGPL, not used here). Permissions are the PDF
// specification's bits of the /P entry.
package com.itextpdf.kernel.pdf

object EncryptionConstants {
    /** Print (bit 3) and print in high quality (bit 12). */
    const val ALLOW_PRINTING = 4 or 2048
    const val ENCRYPTION_AES_128 = 2
}
