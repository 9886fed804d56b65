/*
 * Encrypts or decrypts a PDF in place with iText. Each method writes the result to a temporary
 * cache file named by the current time in milliseconds, deletes the original, renames the copy
 * over it and then reloads the document list through ReaderManager.
 */
package com.valvalio.pdfreader.utils

import android.content.Context
import com.valvalio.pdfreader.manager.ReaderManager
import com.itextpdf.kernel.pdf.EncryptionConstants
import com.itextpdf.kernel.pdf.EncryptionProperties
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfEncryptor
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object PasswordUtils {
    private val TAG = PasswordUtils::class.simpleName
    fun addPassword(inputFile: File, context: Context, password: String) {
        val reader = PdfReader(FileInputStream(inputFile))
        val outputFile = FileUtils.makeTmpFileName(context, System.currentTimeMillis().toString())
        val outputStream = BufferedOutputStream(FileOutputStream(outputFile))
        // The one password serves as both user and owner password; the content is AES-128
        // encrypted and only printing is permitted.
        val properties = EncryptionProperties().setStandardEncryption(
            password.toByteArray(),
            password.toByteArray(),
            EncryptionConstants.ALLOW_PRINTING,
            EncryptionConstants.ENCRYPTION_AES_128
        )
        PdfEncryptor.encrypt(reader, outputStream, properties)
        // Replacing the file in place keeps its path, so the reload finds the encrypted file under
        // its old name.
        inputFile.delete()
        outputFile.renameTo(inputFile)
        ReaderManager.reloadDocumentsFromStorage(context)
    }

    fun removePassword(inputFile: File, context: Context, password: String) {
        // The current password is needed to read the document at all before it is rewritten.
        val readerProperties = ReaderProperties().setPassword(password.toByteArray())
        val reader = PdfReader(FileInputStream(inputFile), readerProperties)
        val outputFile = FileUtils.makeTmpFileName(context, System.currentTimeMillis().toString())
        val outputStream = BufferedOutputStream(FileOutputStream(outputFile))
        // Stamping mode writes the document without its encryption, so neither password nor the
        // printing-only permission is kept.
        runCatching { PdfDocument(reader, PdfWriter(outputStream)).close() }.onFailure {
            // On a failure such as a wrong password, no stream stays open and no copy is left.
            outputStream.close()
            outputFile.delete()
        }.getOrThrow()
        inputFile.delete()
        outputFile.renameTo(inputFile)
        ReaderManager.reloadDocumentsFromStorage(context)

    }
}
