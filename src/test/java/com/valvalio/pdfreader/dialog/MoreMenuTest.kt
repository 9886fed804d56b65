/*
 * Tests the per-document more menu of the home list in Robolectric. start writes a two-page
 * report.pdf, an other.pdf and a text file named letter.docx into the download folder. It then
 * launches ReaderHomeActivity and waits for TestHost.awaitReload, so all three rows are listed.
 * openMenu finds a row by its shown name, taps its more button and returns the PdfMoreMenuDialog
 * view. Every tap is followed by idling the main looper so that dialogs and toasts exist before
 * the asserts. Password work is awaited by polling until its progress dialog is gone, because one
 * idle does not finish it.
 */
package com.valvalio.pdfreader.dialog

import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.ReaderApp
import com.valvalio.pdfreader.TestHost
import com.valvalio.pdfreader.TestHost.find
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.merge.PdfMergeActivity
import com.valvalio.pdfreader.split.PdfSplitActivity
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity
import com.valvalio.pdfreader.utils.PdfFileUtils
import com.valvalio.pdfreader.utils.ShareUtils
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    private lateinit var home: ReaderHomeActivity
    /**
     * A getter, so each read makes a fresh File and exists() reflects the disk at that moment.
     */
    private val report get() = File(TestHost.download, "report.pdf")

    @Before
    fun start() {
        TestHost.setUp()
        TestHost.pdf(report, pages = 2)
        TestHost.pdf(File(TestHost.download, "other.pdf"))
        File(TestHost.download, "letter.docx").writeText("x")
        home = Robolectric.buildActivity(ReaderHomeActivity::class.java).setup().get()
        TestHost.awaitReload()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shown names carry no extension, for example "report" for report.pdf.
     */
    private fun names() = TestHost.rows(home.window.decorView).map { it.find<TextView>(R.id.item_name).text.toString() }

    private fun dialogView(tag: String) = TestHost.dialogView(home, tag)

    private fun openMenu(name: String): View {
        TestHost.rows(home.window.decorView).first { it.find<TextView>(R.id.item_name).text.toString() == name }
            .find<View>(R.id.item_pdf_more).performClick()
        idle()
        // Returns the menu dialog's view; when the menu stays open, the same view can be tapped
        // again, as the bookmark test does.
        return dialogView("PdfMoreMenuDialog")
    }

    private fun click(view: View, id: Int) {
        view.find<View>(id).performClick()
        idle()
    }

    /**
     * The resource the icon's drawable was created from, so it can be compared with an R.drawable
     * id.
     */
    private fun iconRes(view: View, id: Int) = shadowOf(view.find<ImageView>(id).drawable).createdFromResId

    private fun entity(name: String) = ReaderManager.ldAllDocuments.value!!.first { it.name == name }

    @Test
    fun aDialogIsDrawnAtTheWidthOfItsLayout() {
        // The pixel width asserted next is 300 dp times the density, for example 300 at density
        // 1.0 or 600 at 2.0; the cast drops any fraction.
        click(openMenu("report"), R.id.tv_more_menu_rename)
        // dialog_rename.xml is 300dp wide.
        assertEquals((300 * home.resources.displayMetrics.density).toInt(), dialogView("RenameDialog").width)
    }

    @Test
    fun bookmarkTogglesWithItsIconAndToast() {
        val menu = openMenu("report")
        click(menu, R.id.favorite_layout)
        assertEquals("Added to Bookmarks", TestHost.lastToast())
        assertEquals(R.drawable.ic_more_bookmark_selected, iconRes(menu, R.id.favorite_icon))
        assertEquals(listOf("report"), ReaderManager.ldAllBookmarks.value!!.map { it.name })

        // The menu is still open, so a second tap on the same row removes the bookmark again.
        click(menu, R.id.favorite_layout)
        assertEquals("Removed from Bookmarks", TestHost.lastToast())
        assertEquals(R.drawable.ic_more_bookmark, iconRes(menu, R.id.favorite_icon))
        assertEquals(emptyList<String>(), ReaderManager.ldAllBookmarks.value!!.map { it.name })
    }

    @Test
    fun renameChecksTheNameThenRenamesTheFile() {
        click(openMenu("report"), R.id.tv_more_menu_rename)
        val dialog = dialogView("RenameDialog")
        val field = dialog.find<EditText>(R.id.dia_enter_file_name_et)
        assertEquals("report", field.text.toString())

        field.setText("")
        // An empty name is ignored: the file stays and no warning shows.
        click(dialog, R.id.dia_enter_file_name_ok)
        assertTrue(report.exists())
        assertFalse(dialog.find<View>(R.id.wrong_ll).isShown)

        // "other" is the name of another listed document, so it is refused.
        field.setText("other")
        click(dialog, R.id.dia_enter_file_name_ok)
        assertEquals("This name is already in use", dialog.find<TextView>(R.id.wrong_tv).text.toString())
        assertTrue(dialog.find<View>(R.id.wrong_ll).isShown)

        field.setText("a/b:c")
        // The filter drops "/" and ":" as they are typed, so the field already holds "abc" before
        // OK is tapped.
        assertEquals("abc", field.text.toString())
        click(dialog, R.id.dia_enter_file_name_ok)
        assertEquals("Renamed successfully", TestHost.lastToast())
        assertFalse(report.exists())
        assertTrue(File(TestHost.download, "abc.pdf").exists())
        assertTrue("abc" in names())
    }

    @Test
    fun renameFilterKeepsOutWhatAFileNameCantHold() {
        val filter = RenameInputFilter()
        // Null means the filter keeps the source unchanged. The second input is nine characters
        // long, and only a and b survive.
        assertNull(filter.filter("plain name", 0, 10, SpannableStringBuilder(), 0, 0))
        assertEquals("ab", filter.filter("a\\*?\"<>|b", 0, 9, SpannableStringBuilder(), 0, 0).toString())
    }

    private fun awaitPasswordWork() {
        // Polls for up to 20 seconds, sleeping 20 ms and idling each round, until the progress
        // dialog's fragment is gone; otherwise the check fails the test.
        val deadline = System.currentTimeMillis() + 20_000
        while (home.supportFragmentManager.findFragmentByTag("HorizontalProgressDialog") != null) {
            check(System.currentTimeMillis() < deadline) { "password work did not finish" }
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun passwordIsSetThenNeededThenRemoved() {
        click(openMenu("report"), R.id.tv_more_menu_set_password)
        var dialog = dialogView("PdfSetPasswordDialog")
        assertEquals("Set password", dialog.find<TextView>(R.id.title).text.toString())
        dialog.find<EditText>(R.id.dia_reset_pwd_file_et).setText("s3cret")
        click(dialog, R.id.dia_reset_pwd_file_ok)
        awaitPasswordWork()

        // After the password is set, the file needs one, accepts "s3cret" and refuses others, and
        // the listed entity is marked encrypted.
        assertTrue(PdfFileUtils.isPdfNeedPassword(ReaderApp.sApp, report))
        assertTrue(PdfFileUtils.isPdfPasswordCorrect(ReaderApp.sApp, report, "s3cret"))
        assertFalse(PdfFileUtils.isPdfPasswordCorrect(ReaderApp.sApp, report, "wrong"))
        assertTrue(entity("report").encrypted)

        val menu = openMenu("report")
        // The reopened menu reads the new state, so the same entry now offers to remove the
        // password.
        assertEquals("Remove password", menu.find<TextView>(R.id.tv_more_menu_set_password).text.toString())
        click(menu, R.id.tv_more_menu_set_password)
        dialog = dialogView("PdfSetPasswordDialog")
        dialog.find<EditText>(R.id.dia_reset_pwd_file_et).setText("wrong")
        click(dialog, R.id.dia_reset_pwd_file_ok)
        // A wrong current password shows the warning and leaves the file locked.
        assertTrue(dialog.find<View>(R.id.wrong_ll).isShown)
        assertTrue(PdfFileUtils.isPdfNeedPassword(ReaderApp.sApp, report))

        dialog.find<EditText>(R.id.dia_reset_pwd_file_et).setText("s3cret")
        click(dialog, R.id.dia_reset_pwd_file_ok)
        awaitPasswordWork()
        assertFalse(PdfFileUtils.isPdfNeedPassword(ReaderApp.sApp, report))
        assertFalse(entity("report").encrypted)
        // No owner password or permissions are left behind.
        assertFalse(Loader.loadPDF(report).use { it.isEncrypted })
    }

    @Test
    fun detailsShowTheDocument() {
        click(openMenu("report"), R.id.tv_more_menu_detail)
        val dialog = dialogView("DetailInfoDialog")
        assertEquals("report", dialog.find<TextView>(R.id.tv_file_name).text.toString())
        // The path shown is the file's absolute path, and the size is its byte length followed by
        // " B".
        assertEquals(report.absolutePath, dialog.find<TextView>(R.id.tv_file_path).text.toString())
        assertEquals("${report.length()} B", dialog.find<TextView>(R.id.tv_file_size).text.toString())
        // The last-viewed row stays hidden for a document that was never opened.
        assertFalse(dialog.find<View>(R.id.file_last_viewed).isShown)
    }

    @Test
    fun deleteAfterConfirmationTakesTheDocumentOffTheLists() {
        // Remove is hidden on the all-documents list, where only delete is offered.
        assertFalse(openMenu("report").find<View>(R.id.tv_more_menu_remove).isShown)
        click(dialogView("PdfMoreMenuDialog"), R.id.tv_more_menu_delete)
        click(dialogView("DeleteDialog"), R.id.tv_ok)
        // Confirming the delete takes report off the shown list.
        assertEquals(listOf("other"), names())
    }

    @Test
    fun removeFromRecentIsOfferedOnRecentOnly() {
        // Opening the report row makes it a recent document.
        TestHost.rows(home.window.decorView).first { it.find<TextView>(R.id.item_name).text.toString() == "report" }.performClick()
        idle()
        val recentTab = home.window.decorView.find<android.widget.CompoundButton>(R.id.main_nav_recent)
        // isPressed is set around the click, as a touch would set it.
        recentTab.isPressed = true
        recentTab.performClick()
        recentTab.isPressed = false
        idle()
        val menu = openMenu("report")
        assertTrue(menu.find<View>(R.id.tv_more_menu_remove).isShown)
        click(menu, R.id.tv_more_menu_remove)
        click(dialogView("DeleteDialog"), R.id.tv_ok)
        // Removing from recent empties the recent list but leaves the file on disk.
        assertEquals(emptyList<String>(), ReaderManager.ldAllRecent.value!!.map { it.name })
        assertTrue(report.exists())
    }

    @Test
    fun shareStartsAChooserWithTheFilesUri() {
        click(openMenu("report"), R.id.tv_more_menu_share)
        // The chooser carries the share intent under EXTRA_INTENT, and that intent's stream is the
        // provider's content URI for the file.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://com.valvalio.pdfreader.provider/external/Download/report.pdf",
            share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())

        // Each app that can take the share may read the file, and none may write it.
        shadowOf(home.packageManager).addResolveInfoForIntent(share, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "Send" }
        })
        val granted = mutableListOf<Int>()
        // This wrapper records the flags of every grant instead of granting anything.
        ShareUtils.createShareIntent(object : ContextWrapper(home) {
            override fun grantUriPermission(toPackage: String, uri: Uri, modeFlags: Int) { granted += modeFlags }
        }, report)
        // There is exactly one grant, for the one resolving app, and it gives read access only.
        assertEquals(listOf(Intent.FLAG_GRANT_READ_URI_PERMISSION), granted)
    }

    @Test
    fun mergeAndSplitOpenTheirScreensAskingAnEncryptedPdfsPasswordFirst() {
        click(openMenu("report"), R.id.tv_more_menu_merge_pdf)
        // An unencrypted PDF opens the merge screen at once.
        assertEquals(PdfMergeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // report is rewritten with a password and reloaded, so split must ask for the password
        // first; nothing starts until it is typed.
        TestHost.pdf(report, password = "pw")
        ReaderManager.reloadDocumentsFromStorage(home); idle()
        click(openMenu("report"), R.id.tv_more_menu_split_pdf)
        assertNull(shadowOf(home).nextStartedActivity)
        val ask = dialogView("OperateInputPasswordDia")
        ask.find<EditText>(R.id.et_name).setText("pw")
        click(ask, R.id.tv_ok)
        val split = shadowOf(home).nextStartedActivity
        assertEquals(PdfSplitActivity::class.java.name, split.component!!.className)
    }

    @Test
    fun officeDocumentsOfferNoPdfEntries() {
        TestHost.showType(home.window.decorView, 2)
        val menu = openMenu("letter")
        // Set password, merge and split are hidden for a document that is not a PDF, while rename
        // still shows.
        listOf(R.id.tv_more_menu_set_password, R.id.tv_more_menu_merge_pdf, R.id.tv_more_menu_split_pdf).forEach {
            assertFalse(menu.find<View>(it).isShown)
        }
        assertTrue(menu.find<View>(R.id.tv_more_menu_rename).isShown)
    }
}
