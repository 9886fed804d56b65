// Stand-in for the host's MediaStore provider (com.android.providers.media), which Robolectric
// lacks: query walks the external storage and returns a row per file; insert accepts a row.
// The host (the start runner, the tests) registers it for MediaStore.AUTHORITY.
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.MediaColumns
import java.io.File

class MediaProvider : ContentProvider() {

    override fun onCreate() = true

    /**
     * selection, selectionArgs and sortOrder are ignored here, so every file under storage is
     * returned in walk order; the real MediaStore provider filters and orders rows by them.
     */
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        val columns = projection ?: arrayOf(
            MediaColumns._ID, MediaColumns.DISPLAY_NAME, MediaColumns.SIZE, MediaColumns.DATE_ADDED,
            MediaColumns.DATE_MODIFIED, MediaColumns.MIME_TYPE, MediaColumns.DATA
        )
        val cursor = MatrixCursor(columns)
        val root = Environment.getExternalStorageDirectory()
        // Like MediaStore, app-private folders under Android/ are not indexed.
        root.walkTopDown().onEnter { it.parentFile != root || it.name != "Android" }
            .filter { it.isFile }
            .forEach { file -> cursor.addRow(columns.map { column(it, file) }) }
        return cursor
    }

    private fun column(name: String, file: File): Any? = when (name) {
        MediaColumns._ID -> idOf(file.absolutePath)
        MediaColumns.DISPLAY_NAME -> file.name
        MediaColumns.SIZE -> file.length()
        MediaColumns.DATE_ADDED, MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000
        MediaColumns.MIME_TYPE -> MIME_TYPES[file.extension.lowercase()]
        MediaColumns.DATA -> file.absolutePath
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val path = values?.getAsString(MediaColumns.DATA) ?: values?.getAsString(MediaColumns.DISPLAY_NAME) ?: ""
        return ContentUris.withAppendedId(uri, idOf(path))
    }

    override fun getType(uri: Uri): String? = null

    /**
     * Nothing is deleted and 0 rows are reported, whereas the real provider removes the matching
     * rows.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /** Stable for a path, as MediaStore keeps a file's id. */
        fun idOf(path: String): Long = path.hashCode().toLong() and 0xffffffffL

        private val MIME_TYPES = mapOf(
            "pdf" to "application/pdf",
            "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel",
            "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt" to "application/vnd.ms-powerpoint",
            "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        )
    }
}
