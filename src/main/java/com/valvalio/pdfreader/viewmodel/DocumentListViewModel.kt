/*
 * Holds list selection state for the UI: a select-mode flag and the selected documents. Each is
 * mirrored into LiveData through postValue, so observers are updated even when the change comes
 * from a background thread. Switching select mode on or off clears the selection.
 */
package com.valvalio.pdfreader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvalio.pdfreader.db.PdfPreviewEntity

open class DocumentListViewModel : ViewModel() {
    val ldSelectMode = MutableLiveData<Boolean>()
    val ldSelectedDocs = MutableLiveData<MutableList<PdfPreviewEntity>>()

    var isSelectMode: Boolean = false
        set(value) {
            field = value
            selectedDocs.clear()
            ldSelectMode.postValue(value)
        }

    var selectedDocs: MutableList<PdfPreviewEntity> = mutableListOf()

    init {
        ldSelectMode.postValue(isSelectMode)
        ldSelectedDocs.postValue(selectedDocs)
    }

    /**
     * Matches by id, so a different instance with the same id counts as selected.
     */
    fun isDocSelected(doc: PdfPreviewEntity): Boolean {
        for (docEnt in selectedDocs) {
            if (docEnt.id == doc.id) {
                return true
            }
        }
        return false
    }

    fun onDocSelected(doc: PdfPreviewEntity) {
        if (isDocSelected(doc)) {
            selectedDocs.remove(doc)
        } else {
            selectedDocs.add(doc)
        }
        // The same list instance is posted each time, so observers receive the mutated list itself
        // rather than a copy.
        ldSelectedDocs.postValue(selectedDocs)
    }

    fun selectDocs(docs: List<PdfPreviewEntity>) {
        selectedDocs.clear()
        selectedDocs.addAll(docs)
        ldSelectedDocs.postValue(selectedDocs)
    }

    fun unselectAll() {
        selectedDocs.clear()
        ldSelectedDocs.postValue(selectedDocs)
    }
}
