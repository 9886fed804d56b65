/*
 * Lists the sort orders; SortOrder saves them by ordinal position.
 */
package com.valvalio.pdfreader.manager

enum class SortType {
    SortNewOld,
    SortOldNew,
    SortAZ,
    SortZA,
    SortLargeSmall,
    SortSmallLarge
}
