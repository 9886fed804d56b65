/*
 * Supplies the recent-documents tab by feeding ReaderManager's recent LiveData lists into the
 * shared DocContainerFragment. It gives one list for all documents and one per type: pdf, word,
 * excel and ppt. The base class decides how these lists are observed and shown. This subclass only
 * picks its sources and marks itself as the recent tab.
 */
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
         * Stores the given callback as switchTabAction on the new instance, before any lifecycle
         * callback can read it.
         */
        fun newInstance(action:(DocumentType)->Unit): RecentFragment {
            return RecentFragment().apply {
                switchTabAction = action
            }
        }
    }

    /**
     * These are getters, not stored fields, so each read fetches ReaderManager's current object.
     */
    override val allSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldAllRecent
    }

    override val pdfSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldPdfRecent
    }
    override val wordSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldWordRecent
    }

    override val excelSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldExcelRecent
    }

    override val pptSource: LiveData<List<PdfPreviewEntity>> get() {
        return ReaderManager.ldPptRecent
    }

    override val tab get() = "Recent"

    override val isRecentTab get() = true


    
}
