package com.valvalio.pdfreader.allfiles

import androidx.lifecycle.LiveData

import com.valvalio.pdfreader.base.DocContainerFragment
import com.valvalio.pdfreader.base.DocumentType
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager

class AllFilesFragment : DocContainerFragment() {

    companion object {
        const val TAG = "AllFilesFragment"

        /**
         * The given callback is assigned to switchTabAction on the new instance before it is
         * returned.
         */
        fun newInstance(action: (DocumentType) -> Unit) = AllFilesFragment().apply {
            switchTabAction = action
        }
    }
    /**
     * Each source is shared LiveData from ReaderManager, so this fragment lists every document the
     * manager holds, one list per type.
     */
    override fun getAllSource(): LiveData<MutableList<PdfPreviewEntity>> = ReaderManager.ldAllDocuments
    override fun getPdfSource(): LiveData<MutableList<PdfPreviewEntity>> = ReaderManager.ldPdfDocuments
    override fun getWordSource(): LiveData<MutableList<PdfPreviewEntity>> = ReaderManager.ldWordDocuments
    override fun getExcelSource(): LiveData<MutableList<PdfPreviewEntity>> = ReaderManager.ldExcelDocuments
    override fun getPptSource(): LiveData<MutableList<PdfPreviewEntity>> = ReaderManager.ldPptDocuments

    override fun getTab(): String {
        return "AllFile"
    }
}
