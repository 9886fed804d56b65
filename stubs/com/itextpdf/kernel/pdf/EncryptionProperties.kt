// Stand-in for iText's EncryptionProperties (AGPL, not used here): standard (password)
// encryption settings.
package com.itextpdf.kernel.pdf

class EncryptionProperties {
    internal var userPassword = ByteArray(0)
    internal var ownerPassword = ByteArray(0)
    internal var permissions = 0
    internal var algorithm = EncryptionConstants.ENCRYPTION_AES_128

    fun setStandardEncryption(
        userPassword: ByteArray?, ownerPassword: ByteArray?, permissions: Int, encryptionAlgorithm: Int
    ): EncryptionProperties = apply {
        this.userPassword = userPassword ?: ByteArray(0)
        // A null owner password stays empty here, unlike iText's random one.
        this.ownerPassword = ownerPassword ?: ByteArray(0)
        this.permissions = permissions
        this.algorithm = encryptionAlgorithm
    }
}
