package com.valvalio.pdfreader.recent

import androidx.lifecycle.LiveData
import com.valvalio.pdfreader.base.DocContainerFragment
import com.valvalio.pdfreader.base.DocumentType
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager

class RecentFragment: DocContainerFragment() {
    companion object{
        const val TAG = "RecentFragment"

        /**
         * Builds the fragment and hands it the callback that takes a document type, so the
         * container can ask for a tab switch.
         */
        fun newInstance(action:(DocumentType)->Unit): RecentFragment {
            return RecentFragment().apply {
                switchTabAction = action
            }
        }
    }

    /**
     * Each source is the shared recent list from ReaderManager, split by document type, so every
     * observer sees the same data.
     */
    override fun getAllSource(): LiveData<List<PdfPreviewEntity>> {
        return ReaderManager.ldAllRecent
    }

    override fun getPdfSource():LiveData<List<PdfPreviewEntity>>{
        return ReaderManager.ldPdfRecent
    }
    override fun getWordSource():LiveData<List<PdfPreviewEntity>>{
        return ReaderManager.ldWordRecent
    }

    override fun getExcelSource():LiveData<List<PdfPreviewEntity>>{
        return ReaderManager.ldExcelRecent
    }

    override fun getPptSource():LiveData<List<PdfPreviewEntity>>{
        return ReaderManager.ldPptRecent
    }

    override fun getTab() = "Recent"

    /**
     * Marks this container as the recent tab rather than a plain file listing.
     */
    override fun isRecentTab()=true


    
}
