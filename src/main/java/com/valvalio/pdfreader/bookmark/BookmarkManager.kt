/*
 * Turns a document's bookmark flag on or off in the database and then reloads ReaderManager's
 * documents so the bookmark lists pick up the change. Adding stores flag 1 with the current time,
 * and removing sets both to 0. Only doc.id is used, and each call writes on the calling thread.
 */
package com.valvalio.pdfreader.bookmark

import com.valvalio.pdfreader.ReaderApp
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.manager.ReaderManager
import com.tencent.mars.xlog.Log

object BookmarkManager {

    private const val TAG = "BookmarkManager"

    fun removeBookmark(doc: PdfPreviewEntity) {
        Log.i(TAG, "removeBookmark ${doc.hashCode()}")
        ReaderDatabase.getDatabase().documentDao().updateBookmark(doc.id, 0, 0)
        ReaderManager.reloadDocumentsFromStorage(ReaderApp.sApp)
    }


    fun addBookmark(doc: PdfPreviewEntity) {
        Log.i(TAG, "addBookmark ${doc.hashCode()}")
        ReaderDatabase.getDatabase().documentDao().updateBookmark(doc.id, 1, System.currentTimeMillis())
        ReaderManager.reloadDocumentsFromStorage(ReaderApp.sApp)
    }
}
