/*
 * Holds search-screen state: a keyword history and the documents whose names match the last
 * keyword. The history is kept in MMKV as one comma-joined string under KEY_HISTORY, newest first.
 * Remove and clear post the new history to ldHistory, while add only writes storage. performSearch
 * filters ReaderManager's document list and posts the matches to ldResult.
 */
package com.valvalio.pdfreader.search

import androidx.lifecycle.MutableLiveData
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.viewmodel.DocumentListViewModel
import com.tencent.mmkv.MMKV

class SearchViewModel : DocumentListViewModel() {
    companion object {
        private const val TAG = "SearchViewModel"

        private const val KEY_HISTORY = "KEY_HISTORY"
    }


    var keyword: String = ""

    val ldHistory = MutableLiveData<List<String>>()
    val ldResult = MutableLiveData<List<PdfPreviewEntity>>()


    init {
        ldHistory.postValue(emptyList())
    }

    fun loadSearchHistory() {
        ldHistory.postValue(getSearchHistory())
    }

    /**
     * 搜索历史
     */
    fun getSearchHistory(): List<String> {
        var stringHistory = MMKV.defaultMMKV().getString(KEY_HISTORY, "")
        // The empty check is needed because splitting an empty string yields one blank entry
        // instead of an empty list.
        return if (stringHistory.isNullOrEmpty()) emptyList()
        else stringHistory.split(",")
    }

    /**
     * 加入搜索历史
     */
    fun addSearchHistory(keyword: String) {
        // Moves a repeated keyword to the front instead of duplicating it: stored "pdf,report"
        // plus "report" becomes "report,pdf".
        var list = getSearchHistory().toMutableList()
        list.remove(keyword)//已经存在的移除
        list.add(0, keyword)
        MMKV.defaultMMKV().putString(KEY_HISTORY, list.joinToString(separator = ","))

    }

    /**
     * 移除搜索历史
     */
    fun removeSearchHistory(keyword: String) {
        var list = getSearchHistory().toMutableList()
        list.remove(keyword)//已经存在的移除
        MMKV.defaultMMKV().putString(KEY_HISTORY, list.joinToString(separator = ","))
        ldHistory.postValue(getSearchHistory())
    }


    //关键字匹配 所有本地文档
    fun performSearch(keyword: String) {
        this.keyword = keyword

        var list = arrayListOf<PdfPreviewEntity>()
        // This is a case-sensitive substring match. An empty keyword matches every document, and a
        // document list with no value yet yields an empty result.
        ReaderManager.ldAllDocuments.value?.forEach { entity ->
            if (entity.name.contains(keyword)) {
                list.add(entity)
            }
        }
        ldResult.postValue(list)
    }


    fun clearSearchHistory() {

        MMKV.defaultMMKV().putString(KEY_HISTORY, "")
        ldHistory.postValue(emptyList())
    }

}
