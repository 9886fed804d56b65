/*
 * Exercises the document DAO of ReaderDatabase directly. One test stores a row and changes its
 * bookmark, recent and deleted flags; the other checks ordering by a column name that is passed as
 * a string.
 */
package com.valvalio.pdfreader.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderDatabaseTest {

    /**
     * A row with every flag and date at zero; tests change only its id and path here, or copy() it
     * to set other fields.
     */
    private fun entity(id: Long, path: String) = PdfPreviewEntity(
        date = 1, favorite = 0, favoriteDate = 0, name = "a", page = 0, path = path, recent = 0,
        recentDate = 0, size = 10, updateAt = 0, deleted = 0, deletedTime = 0,
        highlightOnce = false, id = id, itemType = 1, encrypted = false
    )

    @Test
    fun recordIsStoredAndItsFlagsChange() {
        val dao = ReaderDatabase.getDatabase().documentDao()
        dao.insertRecord(entity(7, "/sdcard/Download/a.pdf"))

        assertEquals(7L, dao.getDocumentByPath("/sdcard/Download/a.pdf")!!.id)
        assertNull(dao.getDocumentByPath("/sdcard/Download/b.pdf"))

        // The arguments are id, flag and time, as the asserts below show: favorite becomes 1 and
        // favoriteDate becomes 100.
        dao.updateBookmark(7, 1, 100)
        dao.updateRecent(7, 1, 200)
        dao.markDeleted(listOf(dao.getDocumentById(7)!!))

        val row = ReaderDatabase.database.documentDao().getDocumentById(7)!!
        assertEquals(listOf(1, 1, 1), listOf(row.favorite, row.recent, row.deleted))
        assertEquals(listOf(100L, 200L), listOf(row.favoriteDate, row.recentDate))
    }

    @Test
    fun recordsAreOrderedByTheColumnNamed() {
        val dao = ReaderDatabase.getDatabase().documentDao()
        // Each triple holds a name, a size and a date, and the ids run 1 to 3. By size descending,
        // b 300, a 200, c 100 gives "bac"; by date descending, c 3, a 2, b 1 gives "cab".
        listOf(Triple("b", 300L, 1L), Triple("c", 100L, 3L), Triple("a", 200L, 2L)).forEachIndexed { i, (name, size, date) ->
            dao.insertRecord(entity(i + 1L, "/sdcard/$name.pdf").copy(name = name, size = size, date = date))
        }

        assertEquals("abc", dao.getDocumentRecordsOrderByAsc("name").joinToString("") { it.name })
        assertEquals("bac", dao.getDocumentRecordsOrderByDesc("size").joinToString("") { it.name })
        assertEquals("cab", dao.getDocumentRecordsOrderByDesc("date").joinToString("") { it.name })
    }
}
