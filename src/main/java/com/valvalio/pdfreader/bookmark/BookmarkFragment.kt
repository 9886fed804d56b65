package com.valvalio.pdfreader.bookmark

import androidx.lifecycle.LiveData
import com.valvalio.pdfreader.base.DocContainerFragment
import com.valvalio.pdfreader.base.DocumentType
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager

class BookmarkFragment : DocContainerFragment() {

    /**
     * Each getter gives the container one LiveData per document type, all taken from
     * ReaderManager's bookmark lists.
     */
    override fun getAllSource(): LiveData<List<PdfPreviewEntity>> {
        return ReaderManager.getLdAllBookmarks()
    }

    override fun getPdfSource(): LiveData<List<PdfPreviewEntity>> {
        return ReaderManager.getLdPdfBookmarks()
    }

    override fun getWordSource(): LiveData<List<PdfPreviewEntity>> {
        return ReaderManager.getLdWordBookmarks()
    }

    override fun getExcelSource(): LiveData<List<PdfPreviewEntity>> {
        return ReaderManager.getLdExcelBookmarks()
    }

    override fun getPptSource(): LiveData<List<PdfPreviewEntity>> {
        return ReaderManager.getLdPptBookmarks()
    }

    override fun getTab(): String {
       return "Bookmark"
    }


    companion object {
        const val TAG = "BookmarksFragment"

        /**
         * The action is set before the fragment is returned, so it is in place before any
         * lifecycle callback runs.
         */
        fun newInstance(action: (DocumentType) -> Unit): BookmarkFragment {
            val fragment = BookmarkFragment()
            fragment.setSwitchTabAction(action)
            return fragment
        }
    }
}
