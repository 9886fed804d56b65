/*
 * Drives PdfViewerActivity in Robolectric through its own views and dialogs. setUp writes a
 * three-page PDF and a two-page PDF locked with "pw" into the download folder, then reloads
 * ReaderManager so each test can open a listed entity by name through the intent. Every tap is
 * followed by idling the main looper, so dialogs, toasts and started activities exist before the
 * asserts read them. Menu entries are reached by tapping the more button and then the entry in
 * PdfPageMoreMenuDialog. Printing goes to HostPrintSpooler, which keeps the adapter so the test
 * can make it write a file.
 */
package com.valvalio.pdfreader.app.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.TestHost
import com.valvalio.pdfreader.TestHost.find
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.merge.PdfMergeActivity
import com.valvalio.pdfreader.split.PdfSplitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * With the HostPrintSpooler shadow, PrintManager.print only stores the adapter, and the print test
 * then drives that adapter itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostPrintSpooler::class])
class PdfViewerTest {

    private lateinit var viewer: PdfViewerActivity
    /**
     * A getter, so it always reads the decor view of the viewer that open() built last.
     */
    private val root get() = viewer.window.decorView

    @Before
    fun setUp() {
        TestHost.setUp()
        TestHost.pdf(File(TestHost.download, "three.pdf"), pages = 3)
        TestHost.pdf(File(TestHost.download, "locked.pdf"), pages = 2, password = "pw")
        // The reload comes after both files are written so that both are listed; idling lets its
        // results reach ldPdfDocuments before entity() reads them.
        ReaderManager.reloadDocumentsFromStorage(com.valvalio.pdfreader.ReaderApp.sApp)
        idle()
    }

    /**
     * Runs only the tasks that are already due; delayed work needs idleFor, as the name-flash
     * check does.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Names are listed without their extension, for example "three" for three.pdf; a name that is
     * not listed makes first throw.
     */
    private fun entity(name: String): PdfPreviewEntity = ReaderManager.ldPdfDocuments.value!!.first { it.name == name }

    private fun open(name: String) {
        // The activity takes the document it shows from the EXTRA_PDF_ENTITY extra.
        val intent = Intent(com.valvalio.pdfreader.ReaderApp.sApp, PdfViewerActivity::class.java).putExtra("EXTRA_PDF_ENTITY", entity(name))
        viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()
        idle()
    }

    private fun dialogView(tag: String) = TestHost.dialogView(viewer, tag)

    private fun click(view: View, id: Int) {
        view.find<View>(id).performClick()
        idle()
    }

    /**
     * Joins the two page labels, for example "1/3" on the first of three pages.
     */
    private fun page() = root.find<TextView>(R.id.currentPageTv).text.toString() + "/" + root.find<TextView>(R.id.totalPageTv).text

    private fun menu(id: Int) {
        click(root, R.id.moreIv)
        click(dialogView("PdfPageMoreMenuDialog"), id)
    }

    @Test
    fun opensThePdfFlashingItsNameAndShowingThePage() {
        open("three")
        assertEquals("three", root.find<TextView>(R.id.fileNameTv).text.toString())
        assertTrue(root.find<View>(R.id.fileNameTv).isShown)
        assertEquals("1/3", page())
        val pdfView = viewer.supportFragmentManager.findFragmentByTag("pdfFragment")!!.requireView().find<PDFView>(R.id.pdfView)
        assertEquals(3, pdfView.pageCount)
        assertTrue(pdfView.drawable != null)
        // The name label is hidden by a delayed task, so the clock is moved on two seconds; idle()
        // alone would leave the label shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(root.find<View>(R.id.fileNameTv).isShown)

        // A listed document whose file is gone shows the load error.
        File(TestHost.download, "three.pdf").delete()
        // The entity is still listed because nothing reloaded, so the viewer tries the missing
        // file and shows its load error.
        open("three")
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.startsWith("DEV: Error loading"))
    }

    @Test
    fun anEncryptedPdfAsksItsPasswordFirst() {
        open("locked")
        val ask = dialogView("InputPwdDialog")
        ask.find<EditText>(R.id.et_name).setText("nope")
        click(ask, R.id.tv_ok)
        assertTrue(ask.find<View>(R.id.wrong_ll).isShown)
        // A wrong password keeps the document closed, so no pdfFragment is added.
        assertEquals(null, viewer.supportFragmentManager.findFragmentByTag("pdfFragment"))

        ask.find<EditText>(R.id.et_name).setText("pw")
        click(ask, R.id.tv_ok)
        assertEquals("1/2", page())

        open("locked")
        click(dialogView("InputPwdDialog"), R.id.tv_cancel)
        // Cancelling the password prompt closes the viewer.
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun goToPageAcceptsOnlyPagesOfTheDocument() {
        open("three")
        menu(R.id.show_pdf_menu_go_to)
        val dialog = dialogView("GoToPageDialog")
        val field = dialog.find<EditText>(R.id.dia_go_to_page_et)
        // "4" is past the last page, "0" is before the first page and "" holds no number. Each
        // input is passed as the assert message, so a failure names it.
        for (wrong in listOf("4", "0", "")) {
            field.setText(wrong)
            click(dialog, R.id.dia_go_to_page_ok)
            assertTrue(wrong, dialog.find<View>(R.id.wrong_ll).isShown)
        }
        // The warning states the document's page count.
        assertEquals("Total pages: 3", dialog.find<TextView>(R.id.wrong_tv).text.toString())
        field.setText("3")
        click(dialog, R.id.dia_go_to_page_ok)
        assertEquals("3/3", page())
    }

    @Test
    fun detailsBookmarkMergeAndSplitFromTheMenu() {
        open("three")
        menu(R.id.show_pdf_menu_detail)
        assertEquals("three", dialogView("DetailInfoDialog").find<TextView>(R.id.tv_file_name).text.toString())

        click(root, R.id.moreIv)
        // Tapping the bookmark row in this menu adds the open document to the bookmarks.
        click(dialogView("PdfPageMoreMenuDialog"), R.id.favorite_layout)
        assertEquals("Added to Bookmarks", TestHost.lastToast())
        assertEquals(listOf("three"), ReaderManager.ldAllBookmarks.value!!.map { it.name })

        menu(R.id.show_pdf_menu_merge)
        assertEquals(PdfMergeActivity::class.java.name, shadowOf(viewer).nextStartedActivity.component!!.className)

        open("locked")
        dialogView("InputPwdDialog").find<EditText>(R.id.et_name).setText("pw")
        click(dialogView("InputPwdDialog"), R.id.tv_ok)
        menu(R.id.show_pdf_menu_split)
        val split = shadowOf(viewer).nextStartedActivity
        assertEquals(PdfSplitActivity::class.java.name, split.component!!.className)
        // Only the value is checked, not its key: the split screen must receive the password that
        // was typed in the viewer.
        assertTrue(split.extras!!.keySet().any { split.extras!!.get(it) == "pw" })
    }

    @Test
    fun printHandsThePdfToThePrinterButNotAnEncryptedOne() {
        open("three")
        menu(R.id.show_pdf_menu_print)
        val out = File(TestHost.download, "printed.pdf")
        // Null means the adapter reported no failure. The printed bytes must equal the source
        // file's bytes, so the document is passed through unchanged.
        assertNull(HostPrintSpooler.write(out))
        assertTrue(File(TestHost.download, "three.pdf").readBytes().contentEquals(out.readBytes()))
        // A file that is gone by the time the printer asks fails the job.
        File(TestHost.download, "three.pdf").delete()
        assertNotNull(HostPrintSpooler.write(out))

        open("locked")
        dialogView("InputPwdDialog").find<EditText>(R.id.et_name).setText("pw")
        click(dialogView("InputPwdDialog"), R.id.tv_ok)
        // Cleared first, so the last assert shows that printing the encrypted document handed no
        // adapter to the spooler.
        HostPrintSpooler.adapter = null
        menu(R.id.show_pdf_menu_print)
        assertEquals("Unable to print", dialogView("SimpleTipDialog").find<TextView>(R.id.title).text.toString())
        assertEquals(null, HostPrintSpooler.adapter)
    }

    @Test
    fun shareAndRotateButtons() {
        open("three")
        click(root, R.id.shareIv)
        // Share wraps its intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(viewer).nextStartedActivity.action)
        click(root, R.id.rotateIv)
        // Each tap on rotate flips the orientation between landscape and unspecified.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.requestedOrientation)
        click(root, R.id.rotateIv)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, viewer.requestedOrientation)
    }
}
