// Stand-in for iText's PdfEncryptor (AGPL, not used here): Apache PDFBox writes the document
// encrypted with the given passwords and permissions. The output stream is closed.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.OutputStream

object PdfEncryptor {

    @JvmStatic
    fun encrypt(reader: PdfReader, os: OutputStream, properties: EncryptionProperties) {
        reader.open().use { document ->
            document.isAllSecurityToBeRemoved = true
            val policy = StandardProtectionPolicy(
                String(properties.ownerPassword), String(properties.userPassword),
                AccessPermission(properties.permissions)
            )
            policy.encryptionKeyLength = 128
            policy.isPreferAES = properties.algorithm == EncryptionConstants.ENCRYPTION_AES_128
            document.protect(policy)
            os.use { document.save(it) }
        }
    }
}
