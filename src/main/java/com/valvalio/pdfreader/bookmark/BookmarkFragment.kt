/*
 * Supplies bookmarked documents to DocContainerFragment. Each source override returns one of
 * ReaderManager's bookmark LiveData streams: one covers all documents and the others cover one
 * document type each. The tab property gives the list its "Bookmark" label. The getters read
 * ReaderManager on every access, so they always return its current streams.
 */
package com.valvalio.pdfreader.bookmark

import androidx.lifecycle.LiveData
import com.valvalio.pdfreader.base.DocContainerFragment
import com.valvalio.pdfreader.base.DocumentType
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager

class BookmarkFragment : DocContainerFragment() {

    override val allSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldAllBookmarks
    }

    override val pdfSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldPdfBookmarks
    }

    override val wordSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldWordBookmarks
    }

    override val excelSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldExcelBookmarks
    }

    override val pptSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldPptBookmarks
    }

    override val tab: String get() {
       return "Bookmark"
    }


    companion object {
        const val TAG = "BookmarksFragment"

        /**
         * This factory stores action as switchTabAction, which is the callback the container uses
         * to change the document type.
         */
        fun newInstance(action: (DocumentType) -> Unit): BookmarkFragment {
            val fragment = BookmarkFragment()
            fragment.switchTabAction = action
            return fragment
        }
    }
}
