/*
 * Stores the chosen sort order in default MMKV as its enum ordinal; reads default to SortNewOld.
 */
package com.valvalio.pdfreader.manager

import com.tencent.mmkv.MMKV

object SortOrder {
    private const val KEY_SORT_TYPE = "SortType"

    fun readSortType(): SortType = SortType.values()[MMKV.defaultMMKV().getInt(KEY_SORT_TYPE, SortType.SortNewOld.ordinal)]

    fun writeSortType(type: SortType) {
        MMKV.defaultMMKV().putInt(KEY_SORT_TYPE, type.ordinal)
    }
}
