/*
 * Probes PDF files with one shared PdfiumCore, opening and at once closing a document to learn
 * whether it needs a password or whether a given one works.
 */
package com.valvalio.pdfreader.utils

import android.content.Context
import android.net.Uri
import com.valvalio.pdfreader.ReaderApp
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import java.io.File

object PdfFileUtils {
    private val TAG = PdfFileUtils::class.simpleName
    val pdfiumCore = PdfiumCore(ReaderApp.sApp)

    fun isPdfNeedPassword(context: Context, file: File): Boolean {
        return try {
            // True only when opening without a password fails with PdfPasswordException; success,
            // any other error, a null descriptor or a throw from opening all give false.
            context.contentResolver.openFileDescriptor(Uri.fromFile(file), "r")?.use { mFd ->
                runCatching {
                    //新建一个document对象
                    pdfiumCore.closeDocument(pdfiumCore.newDocument(mFd))
                }.exceptionOrNull() is PdfPasswordException
            } ?: false
        } catch (e: Throwable) {
            false
        }
    }

    fun isPdfPasswordCorrect(context: Context, file: File, password: String): Boolean {
        // Unlike the check above, errors from opening the descriptor are not caught and reach the
        // caller.
        return context.contentResolver.openFileDescriptor(Uri.fromFile(file), "r")?.use { mFd ->
            runCatching {
                //新建一个document对象
                pdfiumCore.closeDocument(pdfiumCore.newDocument(mFd, password))
            }.isSuccess
        } ?: false

    }
}
