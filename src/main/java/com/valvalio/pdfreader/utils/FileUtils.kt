/*
 * Formats byte counts for display and finds the folders the app writes documents to, creating each
 * folder the first time it is asked for.
 */
package com.valvalio.pdfreader.utils

import android.content.Context
import android.os.Build
import android.os.Environment.DIRECTORY_DOCUMENTS
import android.os.Environment.getExternalStoragePublicDirectory
import com.valvalio.pdfreader.ReaderApp
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

object FileUtils {
    fun formatSize(context: Context, size: Long): String {
        if (size <= 0) {
            return "0"
        }
        // The locale picks the separators, so 1536000 bytes shows as "1.5 MB" in English and "1,5
        // MB" under a comma-decimal locale.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }

        val units = arrayOf("B", "KB", "MB", "GB")
        // digitGroups is the whole power of 1024 below size. For 1536 the ratio is 1.06, truncated
        // to 1, so 1536/1024 prints as "1.5 KB". For 500 it is 0, giving "500 B".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat(
            "#,##0.#",
            DecimalFormatSymbols.getInstance(locale)
        ).format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    const val ROOT_DIR = "4Read"

    fun rootFolder(): File {
        // Sits in the shared public Documents directory, not in app storage.
        val rootFolder = File(getExternalStoragePublicDirectory(DIRECTORY_DOCUMENTS), ROOT_DIR)
        if (!rootFolder.exists()) {
            rootFolder.mkdirs()
        }
        return rootFolder
    }

    fun makeTmpFileName(context: Context, name: String): File {
        return File(cacheFolder(), "$name.pdf")
    }

    fun cacheFolder(): File {
        // Temporary files go in a folder under the app's external cache directory, kept apart from
        // rootFolder.
        val folder = File(ReaderApp.sApp.externalCacheDir, "Documents")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }
}
