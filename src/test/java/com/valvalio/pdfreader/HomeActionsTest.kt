/*
 * Robolectric tests of the home list's actions: sort, multi-select, delete, share, merge, open,
 * and removal from recent and bookmarks. Each test starts from TestHost.setUp with three PDFs and
 * one Word file in Download, launches ReaderHomeActivity and waits for its reload. The helpers
 * then lay the window out, read the shown rows by name and click views. They idle the main looper
 * after each click so that posted work and LiveData updates land before the assertions.
 */
package com.valvalio.pdfreader

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.valvalio.pdfreader.TestHost.find
import com.valvalio.pdfreader.app.ui.PdfViewerActivity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.manager.SortOrder
import com.valvalio.pdfreader.manager.SortType
import com.valvalio.pdfreader.merge.PdfMergeActivity
import com.valvalio.pdfreader.office.OfficeViewerActivity
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {

    private lateinit var home: ReaderHomeActivity
    private val root get() = home.window.decorView

    @Before
    fun start() {
        TestHost.setUp()
        // b, a and c get 1, 2 and 3 pages and modification times of 1,000,000, 2,000,000 and
        // 3,000,000 ms. So newest-first order is c, a, b, and name order is a, b, c.
        listOf("b", "a", "c").forEachIndexed { i, name ->
            TestHost.pdf(File(TestHost.download, "$name.pdf"), pages = i + 1).setLastModified(1_000_000L * (i + 1))
        }
        // A non-PDF document. It appears on the type page at position 2, not in the PDF list.
        File(TestHost.download, "letter.docx").writeText("x")
        home = Robolectric.buildActivity(ReaderHomeActivity::class.java).setup().get()
        TestHost.awaitReload()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rows() = TestHost.rows(root)

    private fun names() = rows().map { it.find<TextView>(R.id.item_name).text.toString() }

    private fun row(name: String) = rows().first { it.find<TextView>(R.id.item_name).text.toString() == name }

    /**
     * The button is held pressed during the click, as it is during a user's tap, and released
     * before the looper runs.
     */
    private fun press(button: CompoundButton) {
        button.isPressed = true
        button.performClick()
        button.isPressed = false
        idle()
    }

    private fun click(id: Int) {
        root.find<View>(id).performClick()
        idle()
    }

    /**
     * A dialog has its own window, so the view is looked up in the dialog found by its tag rather
     * than under root.
     */
    private fun clickIn(tag: String, id: Int) {
        TestHost.dialogView(home, tag).find<View>(id).performClick()
        idle()
    }

    private fun selectedText() = root.find<TextView>(R.id.tv_select_num).text.toString()

    @Test
    fun sortDialogShowsTheChoiceStoresTheNewOneAndReorders() {
        // The default order is newest first.
        assertEquals(listOf("c", "a", "b"), names())
        click(R.id.img_sort)
        val dialog = TestHost.dialogView(home, "PdfListSortDialog")
        // Before any change, the dialog marks the current choice, newest to oldest.
        assertEquals(View.VISIBLE, dialog.find<View>(R.id.select_new_to_old).visibility)
        dialog.find<View>(R.id.name_a_z).performClick()
        assertEquals(View.VISIBLE, dialog.find<View>(R.id.select_name_a_z).visibility)
        assertEquals(View.GONE, dialog.find<View>(R.id.select_new_to_old).visibility)
        // Confirming stores the new sort in SortOrder and reorders the shown list.
        dialog.find<View>(R.id.dia_main_sort_ok).performClick()
        idle()

        assertEquals(SortType.SortAZ, SortOrder.readSortType())
        assertEquals(listOf("a", "b", "c"), names())
    }

    @Test
    fun longPressSelectsAndTapsToggleUntilBackLeavesSelectMode() {
        // A long press enters select mode with that row already selected, and the select bar
        // replaces the bottom tabs.
        row("a").performLongClick()
        idle()
        assertTrue(root.find<View>(R.id.layout_home_multi_select_top_bar).isShown)
        assertFalse(root.find<View>(R.id.nav_bottom_tabs).isShown)
        assertEquals("1 selected", selectedText())

        // In select mode a tap toggles a row: the first tap on b adds it, the second removes it.
        row("b").performClick(); idle()
        assertEquals("2 selected", selectedText())
        row("b").performClick(); idle()
        assertEquals("1 selected", selectedText())

        // check_all selects all three PDFs, and a second press clears them to 0 while the screen
        // stays in select mode.
        press(root.find(R.id.check_all))
        assertEquals("3 selected", selectedText())
        press(root.find(R.id.check_all))
        assertEquals("0 selected", selectedText())

        // Back leaves select mode rather than the activity.
        home.onBackPressed(); idle()
        assertFalse(root.find<View>(R.id.layout_home_multi_select_top_bar).isShown)
        assertTrue(root.find<View>(R.id.nav_bottom_tabs).isShown)
    }

    @Test
    fun deleteAfterConfirmationTakesTheSelectionOffTheLists() {
        // img_select_all enters select mode. The tap that follows selects only a.
        click(R.id.img_select_all)
        row("a").performClick(); idle()
        click(R.id.tv_select_delete)
        clickIn("DeleteDialog", R.id.tv_ok)
        assertEquals(listOf("c", "b"), names())
        assertFalse(root.find<View>(R.id.layout_home_multi_select_top_bar).isShown)
        // The document leaves the lists, but its file stays on disk.
        assertTrue(File(TestHost.download, "a.pdf").exists())
    }

    @Test
    fun shareSendsOneFileOrSeveralAndToastsAMissingOne() {
        click(R.id.img_select_all)
        row("a").performClick(); idle()
        click(R.id.tv_select_share)
        // The chooser carries the share intent in EXTRA_INTENT. A single file goes as ACTION_SEND
        // with a content URI.
        val one = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, one.action)
        assertEquals("content", one.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)

        row("b").performClick(); idle()
        click(R.id.tv_select_share)
        val several = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.action)
        // Two selected files go as ACTION_SEND_MULTIPLE with both URIs.
        assertEquals(2, several.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)

        // Deselecting b leaves only a, and deleting a's file makes the share report it missing.
        row("b").performClick(); idle()
        File(TestHost.download, "a.pdf").delete()
        click(R.id.tv_select_share)
        assertEquals("The file does not exist", TestHost.lastToast())
    }

    @Test
    fun mergeNeedsTwoPdfsAndOpensTheMergeScreen() {
        click(R.id.img_select_all)
        // Remove is hidden on this list. It is used on recent and bookmarks in the last test.
        assertEquals(View.GONE, root.find<View>(R.id.tv_select_remove).visibility)
        row("a").performClick(); idle()
        // Merge stays disabled until two PDFs are selected.
        assertFalse(root.find<View>(R.id.tv_select_merge).isEnabled)
        row("b").performClick(); idle()
        assertTrue(root.find<View>(R.id.tv_select_merge).isEnabled)
        click(R.id.tv_select_merge)
        assertEquals(PdfMergeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        home.onBackPressed(); idle()
        // Position 2 is the type page holding letter.docx, and select mode there hides merge
        // entirely.
        TestHost.showType(root, 2)
        click(R.id.img_select_all)
        assertEquals(View.GONE, root.find<View>(R.id.tv_select_merge).visibility)
    }

    @Test
    fun openingADocumentShowsItsViewerAndListsItAsRecent() {
        row("a").performClick(); idle()
        assertEquals(PdfViewerActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Opening a document records it as the only recent one.
        assertEquals(listOf("a"), ReaderManager.ldAllRecent.value!!.map { it.name })

        TestHost.showType(root, 2)
        row("letter").performClick(); idle()
        assertEquals(OfficeViewerActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun removeTakesDocumentsOffRecentAfterAskingAndOffBookmarksAtOnce() {
        row("a").performClick(); idle()
        val dao = ReaderDatabase.getDatabase().documentDao()
        // updateBookmark(id, 1, 1) bookmarks b through the DAO. The reload makes ReaderManager
        // post a bookmark list that includes it.
        dao.updateBookmark(dao.getDocumentByPath(File(TestHost.download, "b.pdf").absolutePath)!!.id, 1, 1)
        ReaderManager.reloadDocumentsFromStorage(home); idle()

        press(root.find(R.id.main_nav_recent))
        assertEquals(listOf("a"), names())
        row("a").performLongClick(); idle()
        click(R.id.tv_select_remove)
        // Removing from recent asks first, through DeleteDialog.
        clickIn("DeleteDialog", R.id.tv_ok)
        assertEquals(emptyList<String>(), ReaderManager.ldAllRecent.value!!.map { it.name })

        press(root.find(R.id.main_nav_bookmarks))
        assertEquals(listOf("b"), names())
        row("b").performLongClick(); idle()
        // Removing from bookmarks takes effect at once, with no dialog.
        click(R.id.tv_select_remove)
        assertEquals(emptyList<String>(), ReaderManager.ldAllBookmarks.value!!.map { it.name })
    }
}
