/*
 * Tests how ReaderManager scans storage into the document table and its LiveData lists. reload
 * runs a scan, idles the main looper so the results are posted, and returns the names in
 * ldAllDocuments. file writes a zero-filled file with a given size and modification time, so rows
 * differ only where a test needs them to. The tests cover following files by MediaStore id, every
 * sort type, soft-deleted rows and MIME type matching.
 */
package com.valvalio.pdfreader.manager

import android.os.Looper
import com.android.providers.media.MediaProvider
import com.valvalio.pdfreader.ReaderApp
import com.valvalio.pdfreader.TestHost
import com.valvalio.pdfreader.base.DocumentType
import com.valvalio.pdfreader.db.ReaderDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReaderManagerTest {

    private val dao get() = ReaderDatabase.getDatabase().documentDao()

    @Before
    fun setUp() = TestHost.setUp()

    private fun reload(): List<String> {
        ReaderManager.reloadDocumentsFromStorage(ReaderApp.sApp)
        shadowOf(Looper.getMainLooper()).idle()
        return ReaderManager.ldAllDocuments.value!!.map { it.name }
    }

    /**
     * The time is given in seconds and set in milliseconds.
     */
    private fun file(name: String, size: Int, modifiedSeconds: Long) = File(TestHost.download, name).apply {
        writeBytes(ByteArray(size))
        setLastModified(modifiedSeconds * 1000)
    }

    @Test
    fun mergeFollowsTheFilesByMediaStoreIdAndKeepsBookmarkAndRecent() {
        val kept = file("kept.docx", 10, 1000)
        val gone = file("gone.docx", 10, 1000)
        reload()
        val keptId = MediaProvider.idOf(kept.absolutePath)
        // A row's id is the file's MediaStore id, and a later scan matches the row to the file by
        // that id.
        assertEquals(keptId, dao.getDocumentByPath(kept.absolutePath)!!.id)
        dao.updateBookmark(keptId, 1, 5)
        dao.updateRecent(keptId, 1, 6)

        gone.delete()
        file("new.xlsx", 10, 1000)
        kept.writeBytes(ByteArray(30))
        // One file is gone, one is new and one has grown, so the list shows kept and new.
        assertEquals(listOf("kept", "new"), reload().sorted())

        assertNull(dao.getDocumentById(MediaProvider.idOf(gone.absolutePath)))
        val row = dao.getDocumentById(keptId)!!
        // kept keeps both of its flags and takes its new size of 30 bytes.
        assertEquals(listOf(1, 1, 30), listOf(row.favorite, row.recent, row.size.toInt()))
        assertEquals(listOf("kept"), ReaderManager.ldAllBookmarks.value!!.map { it.name })
        assertEquals(listOf("kept"), ReaderManager.ldWordRecent.value!!.map { it.name })
        assertEquals(listOf("new"), ReaderManager.ldExcelDocuments.value!!.map { it.name })

        // A scan that fails, here with no MediaStore to ask, or that runs without storage access
        // keeps the stored rows and their flags.
        TestHost.grantAllFilesAccess(false)
        gone.writeText("x")
        reload()
        // Without storage access, the rewritten gone.docx is not picked up.
        assertNull(dao.getDocumentByPath(gone.absolutePath))
        TestHost.grantAllFilesAccess(true)
        ShadowContentResolver.reset()
        // gone, which was written while access was off, is still not listed, and kept's bookmark
        // stands.
        assertEquals(listOf("kept", "new"), reload().sorted())
        assertEquals(1, dao.getDocumentById(keptId)!!.favorite)
    }

    @Test
    fun everySortTypeOrdersTheLists() {
        file("b.docx", 300, 1000)
        file("a.docx", 100, 3000)
        file("c.docx", 200, 2000)
        // Sizes are b 300, c 200, a 100 and times are a 3000, c 2000, b 1000. Newest first gives
        // "acb", largest first gives "bca", and name order gives "abc".
        val expected = mapOf(
            SortType.SortNewOld to "acb", SortType.SortOldNew to "bca",
            SortType.SortAZ to "abc", SortType.SortZA to "cba",
            SortType.SortLargeSmall to "bca", SortType.SortSmallLarge to "acb",
        )
        expected.forEach { (type, order) ->
            SortOrder.writeSortType(type)
            assertEquals(type.name, order, reload().joinToString(""))
        }
    }

    @Test
    fun deletedDocumentsLeaveTheListsButTheirFilesStay() {
        val deleted = file("deleted.pptx", 10, 1000)
        file("other.pptx", 10, 1000)
        reload()
        dao.markDeleted(listOf(dao.getDocumentByPath(deleted.absolutePath)!!))

        assertEquals(listOf("other"), reload())
        assertEquals(listOf("other"), ReaderManager.ldPptDocuments.value!!.map { it.name })
        // The row stays, flagged as deleted, and the file stays on disk.
        assertEquals(1, dao.getDocumentByPath(deleted.absolutePath)!!.deleted)
        assert(deleted.exists())
    }

    @Test
    fun supportedTypesAreMatchedIgnoringCase() {
        // "Application/PDF" shows that the match ignores case; an unsupported type gives null.
        assertEquals(DocumentType.DocumentPdf, ReaderManager.getItemTypeIfSupported("Application/PDF"))
        assertEquals(DocumentType.DocumentWord, ReaderManager.getItemTypeIfSupported("application/msword"))
        assertEquals(DocumentType.DocumentExcel, ReaderManager.getItemTypeIfSupported("application/vnd.ms-excel"))
        assertEquals(DocumentType.DocumentPpt, ReaderManager.getItemTypeIfSupported("application/vnd.ms-powerpoint"))
        assertNull(ReaderManager.getItemTypeIfSupported("text/plain"))
    }
}
