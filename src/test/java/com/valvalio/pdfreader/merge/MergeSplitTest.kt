/*
 * Tests the merge and split screens that are started from the home list. start writes a.pdf with
 * one page, b.pdf with two and c.pdf with three, locked by "pw". openFromMenu taps a row's more
 * menu entry and, when nothing starts, answers the password prompt with "pw" before reading the
 * started intent. Results go to the merged and split folders under Documents/4Read, and page
 * widths identify which source page landed where. When a screen finishes, awaitStarted polls for
 * the intent it sends home; passing that intent to homeController.newIntent shows the finish
 * dialog.
 */
package com.valvalio.pdfreader.merge

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.TestHost
import com.valvalio.pdfreader.TestHost.find
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.split.PdfSplitActivity
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MergeSplitTest {

    /**
     * The controller is kept so that the result intent can be delivered to home through newIntent.
     */
    private lateinit var homeController: ActivityController<ReaderHomeActivity>
    private val home get() = homeController.get()
    private val output get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "4Read")

    @Before
    fun start() {
        TestHost.setUp()
        TestHost.pdf(File(TestHost.download, "a.pdf"), pages = 1)
        TestHost.pdf(File(TestHost.download, "b.pdf"), pages = 2)
        TestHost.pdf(File(TestHost.download, "c.pdf"), pages = 3, password = "pw")
        homeController = Robolectric.buildActivity(ReaderHomeActivity::class.java).setup()
        TestHost.awaitReload()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Page widths tell the pages apart: TestHost.pdf makes page i 100 + i wide. */
    private fun widths(file: File) = Loader.loadPDF(file).use { doc -> doc.pages.map { it.mediaBox.width.toInt() } }

    private fun dialog(activity: FragmentActivity, tag: String) = TestHost.dialogView(activity, tag)

    private fun click(view: View, id: Int) {
        view.find<View>(id).performClick()
        idle()
    }

    /** The shown view of that id: hidden pages keep views with the same ids. */
    private fun tap(activity: FragmentActivity, id: Int) {
        // Searches depth-first for the first view with that id that is shown; views that are not
        // shown are skipped.
        fun find(v: View): View? = if (v.id == id && v.isShown) v else
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        TestHost.rows(activity.window.decorView)
        find(activity.window.decorView)!!.performClick()
        idle()
    }

    private fun typeAndConfirm(dialog: View, fieldId: Int, text: String, okId: Int) {
        dialog.find<EditText>(fieldId).setText(text)
        click(dialog, okId)
    }

    private fun rows(activity: FragmentActivity): List<View> {
        TestHost.rows(activity.window.decorView)
        val lists = mutableListOf<RecyclerView>()
        fun collect(v: View) {
            if (v is RecyclerView && v.isShown) lists.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        // single() fails unless exactly one shown RecyclerView exists; the rows are its attached
        // children.
        return lists.single().let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    }

    private fun row(activity: FragmentActivity, name: String) =
        rows(activity).first { it.find<TextView>(R.id.item_name).text.toString() == name }

    private fun names(activity: FragmentActivity) = rows(activity).map { it.find<TextView>(R.id.item_name).text.toString() }

    private fun awaitStarted(activity: android.app.Activity): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            // Polls for up to 20 seconds, idling each round, until the activity has started
            // something.
            shadowOf(activity).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < deadline) { "nothing was started" }
            Thread.sleep(20)
        }
    }

    private fun openFromMenu(name: String, entry: Int): Intent {
        TestHost.rows(home.window.decorView).first { it.find<TextView>(R.id.item_name).text.toString() == name }
            .find<View>(R.id.item_pdf_more).performClick()
        idle()
        click(dialog(home, "PdfMoreMenuDialog"), entry)
        // An unencrypted PDF starts its screen at once; otherwise the password dialog is answered
        // first.
        shadowOf(home).nextStartedActivity?.let { return it }
        typeAndConfirm(dialog(home, "OperateInputPasswordDia"), R.id.et_name, "pw", R.id.tv_ok)
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun mergeJoinsEveryPageOfTheChosenPdfsInOrder() {
        // a, the document the menu was opened on, comes first; c and b follow in the order they
        // are tapped.
        val merge = Robolectric.buildActivity(PdfMergeActivity::class.java, openFromMenu("a", R.id.tv_more_menu_merge_pdf)).setup().get()
        idle()
        assertEquals(setOf("a", "b", "c"), names(merge).toSet())
        row(merge, "c").performClick(); idle()
        row(merge, "b").performClick(); idle()
        tap(merge, R.id.tv_continue)
        // Choosing c asks for its password.
        typeAndConfirm(dialog(merge, "OperateInputPasswordDia"), R.id.et_name, "pw", R.id.tv_ok)
        assertEquals(listOf("a", "c", "b"), names(merge))
        tap(merge, R.id.iv_select_back)
        val quit = dialog(merge, "OperateInterceptDialog")
        assertEquals("Quit merging?", quit.find<TextView>(R.id.title).text.toString())
        click(quit, R.id.dia_intercept_cancel)
        // Cancelling the quit prompt keeps the merge screen open.
        assertTrue(!merge.isFinishing)

        // The remove button shortens the order; adding goes back to the chooser.
        row(merge, "b").find<View>(R.id.item_pdf_remove).performClick(); idle()
        assertEquals(listOf("a", "c"), names(merge))
        tap(merge, R.id.add_pdf_iv)
        row(merge, "b").performClick(); idle()
        tap(merge, R.id.tv_continue)
        // Adding b again asks for c's password again.
        typeAndConfirm(dialog(merge, "OperateInputPasswordDia"), R.id.et_name, "pw", R.id.tv_ok)

        // A drag moves one document and shifts the ones between.
        val viewModel = ViewModelProvider(merge)[PdfMergeViewModel::class.java]
        // From a, c, b, moving index 2 to 0 gives b, a, c.
        viewModel.reorderSelected(2, 0)
        assertEquals(listOf("b", "a", "c"), viewModel.ldSelected.value!!.map { it.name })
        // A first file that is gone fails the merge.
        val b = File(TestHost.download, "b.pdf")
        val bytes = b.readBytes().also { b.delete() }
        // With b first and its bytes put back right after, null here is the failure result of
        // mergeSelected.
        assertNull(viewModel.mergeSelected(merge, "broken"))
        b.writeBytes(bytes)
        // Moving index 0 to 2 restores a, c, b, so index 1 is c.
        viewModel.reorderSelected(0, 2)
        // A file after the first that can't be opened, here for a wrong password, fails the merge.
        viewModel.updatePasswords(mapOf(viewModel.ldSelected.value!![1] to "wrong"))
        assertNull(viewModel.mergeSelected(merge, "broken"))
        // The failed merge leaves no output file.
        assertFalse(File(output, "merged/broken.pdf").exists())
        // Restores the right password. The move that follows turns a, c, b into c, a, b.
        viewModel.updatePasswords(mapOf(viewModel.ldSelected.value!![1] to "pw"))
        // The encrypted c goes first: it is opened with the password that the chooser asked for.
        viewModel.reorderSelected(1, 0)

        File(output, "merged").mkdirs()
        TestHost.pdf(File(output, "merged/taken.pdf"))
        tap(merge, R.id.tv_continue)
        val name = dialog(merge, "EnterFileNameDialog")
        assertTrue(name.find<EditText>(R.id.dia_enter_file_name_et).text.startsWith("Merged_"))
        typeAndConfirm(name, R.id.dia_enter_file_name_et, "taken", R.id.dia_enter_file_name_ok)
        // taken.pdf already exists in the merged folder, so that name is refused.
        assertTrue(name.find<View>(R.id.wrong_ll).isShown)
        typeAndConfirm(name, R.id.dia_enter_file_name_et, "joined", R.id.dia_enter_file_name_ok)

        val back = awaitStarted(merge)
        // c's three pages are 100, 101 and 102, then a's page is 100, then b's pages are 100 and
        // 101.
        assertEquals(listOf(100, 101, 102, 100, 100, 101), widths(File(output, "merged/joined.pdf")))
        homeController.newIntent(back)
        idle()
        val finish = dialog(home, "PdfOperateFinishDialog")
        assertEquals("Merged successfully", finish.find<TextView>(R.id.title_tv).text.toString())
        assertTrue("joined" in ReaderManager.ldPdfDocuments.value!!.map { it.name })
    }

    @Test
    fun splitWritesOneFileOfExactlyItsPagesPerPart() {
        // A listed PDF whose file is gone opens with no pages.
        val gone = openFromMenu("a", R.id.tv_more_menu_split_pdf)
        // The intent was built while a.pdf still existed.
        File(TestHost.download, "a.pdf").delete()
        assertEquals(0, rows(Robolectric.buildActivity(PdfSplitActivity::class.java, gone).setup().get()).size)

        val split = Robolectric.buildActivity(PdfSplitActivity::class.java, openFromMenu("c", R.id.tv_more_menu_split_pdf)).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds while any row still shows its progress overlay.
        while (rows(split).any { it.find<View>(R.id.progress_fl).isShown }) {
            check(System.currentTimeMillis() < deadline) { "thumbnails were not rendered" }
            Thread.sleep(20); idle()
        }
        assertEquals(3, rows(split).size)
        // An output of an earlier split in this minute keeps its name and content.
        val stamp = java.text.SimpleDateFormat("_yyyyMMdd_HHmm", java.util.Locale.ROOT).format(System.currentTimeMillis())
        val earlier = TestHost.pdf(File(output, "split/Split${stamp}_1.pdf"), pages = 5)

        rows(split)[2].performClick(); idle()
        rows(split)[0].performClick(); idle()
        tap(split, R.id.tv_continue)
        tap(split, R.id.tv_split_add)
        tap(split, R.id.layout_all)
        tap(split, R.id.tv_continue)
        tap(split, R.id.tv_split_add)
        rows(split)[1].performClick(); idle()
        tap(split, R.id.tv_continue)
        // Pages are listed in tap order and counted from 1: rows 2 then 0 give "3,1", select-all
        // gives all three pages, and row 1 gives "2".
        assertEquals(listOf("Pages:3,1", "Pages:1,2,3", "Pages:2"), rows(split).map { it.find<TextView>(R.id.pdf_pages).text.toString() })

        split.onBackPressed(); idle()
        assertEquals("Quit splitting?", dialog(split, "OperateInterceptDialog").find<TextView>(R.id.title).text.toString())
        click(dialog(split, "OperateInterceptDialog"), R.id.dia_intercept_cancel)

        // Removing the third part leaves two parts; tapping the first part's name opens the rename
        // dialog.
        rows(split)[2].find<View>(R.id.pdf_remove).performClick(); idle()
        rows(split)[0].find<View>(R.id.pdf_name).performClick(); idle()
        val name = dialog(split, "EnterFileNameDialog")
        TestHost.pdf(File(output, "split/exists.pdf"))
        // exists.pdf is already in the split folder, so that name is refused.
        typeAndConfirm(name, R.id.dia_enter_file_name_et, "exists", R.id.dia_enter_file_name_ok)
        assertTrue(name.find<View>(R.id.wrong_ll).isShown)
        typeAndConfirm(name, R.id.dia_enter_file_name_et, "odd", R.id.dia_enter_file_name_ok)
        // The second part keeps its generated name, which is read from its row.
        val whole = rows(split)[1].find<TextView>(R.id.pdf_name).text.toString()

        tap(split, R.id.tv_continue)
        val back = awaitStarted(split)
        // odd holds page 3 and then page 1, in tap order.
        assertEquals(listOf(102, 100), widths(File(output, "split/odd.pdf")))
        assertEquals(listOf(100, 101, 102), widths(File(output, "split/$whole.pdf")))
        // The earlier file still has its five pages, so the new part took another name.
        assertEquals(5, widths(earlier).size)
        homeController.newIntent(back)
        idle()
        assertEquals("Split successfully", dialog(home, "PdfOperateFinishDialog").find<TextView>(R.id.title_tv).text.toString())
        assertTrue("odd" in ReaderManager.ldPdfDocuments.value!!.map { it.name })
    }
}
