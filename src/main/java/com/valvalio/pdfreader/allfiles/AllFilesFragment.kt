/*
 * Supplies the shared ReaderManager document lists to the DocContainerFragment base: one feed of
 * all documents and one each for pdf, word, excel and ppt files, plus the tab name "AllFile". The
 * newInstance factory stores a callback that takes a DocumentType in switchTabAction.
 */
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
         * The callback is assigned inside apply, so the fragment has it before newInstance
         * returns.
         */
        fun newInstance(action: (DocumentType) -> Unit) = AllFilesFragment().apply {
            switchTabAction = action
        }
    }
    /**
     * Every source is a getter, so each read returns ReaderManager's current LiveData and no
     * reference is kept here.
     */
    override val allSource: LiveData<List<PdfPreviewEntity>> get() = ReaderManager.ldAllDocuments
    override val pdfSource: LiveData<List<PdfPreviewEntity>> get() = ReaderManager.ldPdfDocuments
    override val wordSource: LiveData<List<PdfPreviewEntity>> get() = ReaderManager.ldWordDocuments
    override val excelSource: LiveData<List<PdfPreviewEntity>> get() = ReaderManager.ldExcelDocuments
    override val pptSource: LiveData<List<PdfPreviewEntity>> get() = ReaderManager.ldPptDocuments

    override val tab: String get() {
        return "AllFile"
    }
}
