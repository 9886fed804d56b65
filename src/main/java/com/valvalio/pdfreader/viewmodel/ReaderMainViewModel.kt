/*
 * Extends the selection view model with the document type currently shown, which defaults to PDF.
 * The setter posts to ldShowingDocType only when the value actually changes.
 */
package com.valvalio.pdfreader.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvalio.pdfreader.base.DocumentType

class ReaderMainViewModel : DocumentListViewModel() {
    val ldShowingDocType = MutableLiveData<DocumentType>()

    var showingDocType: DocumentType = DocumentType.DocumentPdf
        set(value) {
            if (field != value) {
                field = value
                ldShowingDocType.postValue(value)
            }
        }

    init {
        ldShowingDocType.postValue(showingDocType)
    }

}
