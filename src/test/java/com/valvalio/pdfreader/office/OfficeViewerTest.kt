/*
 * Robolectric tests that drive OfficeViewerActivity over a Word document and an Excel workbook
 * built in setUp. setUp writes both files into TestHost.download and has ReaderManager rescan
 * storage. Each test then picks the scanned entity by name, launches the viewer with it as an
 * extra and checks what the viewer's window shows. The helpers read the views through the decor
 * view, and those that act idle the main looper afterwards, so the assertions see work the
 * activity has posted. Tests share no state beyond what setUp rebuilds, so their order does not
 * matter.
 */
package com.valvalio.pdfreader.office

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.ReaderApp
import com.valvalio.pdfreader.TestHost
import com.valvalio.pdfreader.TestHost.find
import com.valvalio.pdfreader.manager.ReaderManager
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OfficeViewerTest {

    /**
     * Only open() assigns this, and root reads it each time. Calling root, page() or shown()
     * before open() throws UninitializedPropertyAccessException.
     */
    private lateinit var viewer: OfficeViewerActivity
    private val root get() = viewer.window.decorView

    @Before
    fun setUp() {
        TestHost.setUp()
        // Index 1 falls on the first page and index 45 on the second, because 45 is past the first
        // 40 lines. That split is why the search test expects "2/2" after one forward step.
        XWPFDocument().use { doc ->
            // 60 lines: two pages of the reader's 40 lines, "hello" on each page.
            repeat(60) { doc.createParagraph().createRun().setText(if (it == 1 || it == 45) "say hello $it" else "line $it") }
            File(TestHost.download, "letter.docx").outputStream().use { doc.write(it) }
        }
        // "beta" sits only on the second sheet, so the Excel test's search has to reach past Q1
        // before the forward arrow appears.
        XSSFWorkbook().use { book ->
            book.createSheet("Q1").createRow(0).createCell(0).setCellValue("alpha")
            book.createSheet("Q2").createRow(0).createCell(0).setCellValue("beta")
            File(TestHost.download, "sheet.xlsx").outputStream().use { book.write(it) }
        }
        // The rescan must come after both files are written, or ldAllDocuments will not list them.
        // open() relies on this: value!! throws on a null list, and first throws
        // NoSuchElementException for a missing name.
        ReaderManager.reloadDocumentsFromStorage(ReaderApp.sApp)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(name: String) {
        // Entities are matched by their name without the extension, for example "letter" for
        // letter.docx.
        val entity = ReaderManager.ldAllDocuments.value!!.first { it.name == name }
        val intent = Intent(ReaderApp.sApp, OfficeViewerActivity::class.java).putExtra("EXTRA_PDF_ENTITY", entity)
        viewer = Robolectric.buildActivity(OfficeViewerActivity::class.java, intent).setup().get()
        idle()
    }

    private fun click(view: View, id: Int) {
        view.find<View>(id).performClick()
        idle()
    }

    private fun shown(id: Int) = root.find<View>(id).isShown

    /**
     * Builds "current/total" from the two counters, for example "1/2" on the first of two pages.
     */
    private fun page() = root.find<TextView>(R.id.currentPageTv).text.toString() + "/" + root.find<TextView>(R.id.totalPageTv).text

    private fun search(text: String) {
        val field = root.find<EditText>(R.id.searchEditText)
        field.setText(text)
        // Submits the query the way the keyboard's search key would; setting the text alone is not
        // relied on to start a search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    private fun dialogView(tag: String) = TestHost.dialogView(viewer, tag)

    @Test
    fun wordOpensWithItsTextAndPagesAndHidesTheNameAfterTwoSeconds() {
        open("letter")
        // Reaches through pdfView's first child group to its first child. The test depends on the
        // document text being rendered as that nested TextView.
        val text = root.find<View>(R.id.pdfView).let { (it as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }
            .getChildAt(0) as TextView
        assertTrue(text.text.startsWith("line 0\nsay hello 1"))
        assertEquals("1/2", page())
        assertTrue(shown(R.id.fileNameTv))
        // Advancing the looper clock by two seconds lets the delayed hiding of the file name run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(shown(R.id.fileNameTv))
        assertTrue(shown(R.id.pageGotoLl))
    }

    @Test
    fun excelKeepsTheNameAndHidesThePageCounters() {
        open("sheet")
        assertFalse(shown(R.id.currentPageTv))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shown(R.id.fileNameTv))
        assertFalse(shown(R.id.pageGotoLl))
        click(root, R.id.searchIv)
        search("beta")
        assertTrue(shown(R.id.searchForwardIv))
    }

    @Test
    fun searchFindsTheWordAndStepsThroughMatchesToTheEnds() {
        open("letter")
        click(root, R.id.searchIv)
        assertTrue(shown(R.id.searchEditText))
        search("HELLO")
        assertTrue(shown(R.id.searchForwardIv))
        assertFalse(shown(R.id.emptyTv))

        // From the match on page 1, one forward step lands on the match at index 45 on page 2.
        // Stepping forward again passes the last match and shows a toast instead of moving.
        click(root, R.id.searchForwardIv)
        assertEquals("2/2", page())
        click(root, R.id.searchForwardIv)
        assertEquals("No more results", TestHost.lastToast())
        click(root, R.id.searchBackIv)
        assertEquals("1/2", page())
        // Clears the earlier toast, so the next lastToast check can pass only if a new toast
        // appears.
        org.robolectric.shadows.ShadowToast.reset()
        click(root, R.id.searchBackIv)
        assertEquals("No more results", TestHost.lastToast())

        search("missing")
        assertTrue(shown(R.id.emptyTv))
        search("hello")
        assertFalse(shown(R.id.emptyTv))

        click(root, R.id.searchClearIv)
        assertFalse(shown(R.id.emptyTv))
        assertFalse(shown(R.id.searchForwardIv))
        // The first back press closes the search bar and keeps the activity; only the second one
        // finishes it.
        viewer.onBackPressed(); idle()
        assertFalse(shown(R.id.searchEditText))
        assertFalse(viewer.isFinishing)
        viewer.onBackPressed(); idle()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun moreMenuGoesToAPageShowsDetailsAndBookmarks() {
        open("letter")
        click(root, R.id.moreIv)
        val menu = dialogView("PdfPageMoreMenuDialog")
        // The merge entry stays hidden for office files.
        assertFalse(menu.find<View>(R.id.show_pdf_menu_merge).isShown)
        click(menu, R.id.show_pdf_menu_go_to)
        val goTo = dialogView("GoToPageDialog")
        // The typed page is 1-based: "2" leads to "2/2".
        goTo.find<EditText>(R.id.dia_go_to_page_et).setText("2")
        click(goTo, R.id.dia_go_to_page_ok)
        assertEquals("2/2", page())

        click(root, R.id.moreIv)
        click(dialogView("PdfPageMoreMenuDialog"), R.id.show_pdf_menu_detail)
        assertEquals("letter", dialogView("DetailInfoDialog").find<TextView>(R.id.tv_file_name).text.toString())

        click(root, R.id.moreIv)
        click(dialogView("PdfPageMoreMenuDialog"), R.id.favorite_layout)
        assertEquals("Added to Bookmarks", TestHost.lastToast())
        assertEquals(listOf("letter"), ReaderManager.ldAllBookmarks.value!!.map { it.name })
    }

    @Test
    fun shareRotateAndBackButtons() {
        open("letter")
        click(root, R.id.shareIv)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(viewer).nextStartedActivity.action)
        click(root, R.id.rotateIv)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.requestedOrientation)
        click(root, R.id.backIv)
        assertTrue(viewer.isFinishing)
        // The back button finishes the viewer without starting another screen.
        assertNull(shadowOf(viewer).nextStartedActivity)
    }
}
