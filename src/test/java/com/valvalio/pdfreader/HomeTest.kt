/*
 * Robolectric tests of what the home screen lists: documents grouped by type, PDF rows with a lock
 * icon, date and size, the no-access state until all-files access is granted, and the empty state.
 * Each test prepares Download through TestHost before launching ReaderHomeActivity. It waits for
 * ReaderManager's reload before reading its LiveData or the laid-out rows.
 */
package com.valvalio.pdfreader

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.valvalio.pdfreader.TestHost.find
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * The names are sorted so that comparisons don't depend on the order ReaderManager posts.
     */
    private fun names(list: List<com.valvalio.pdfreader.db.PdfPreviewEntity>?) = list!!.map { it.name }.sorted()

    /**
     * createdFromResId is Robolectric's record of the drawable resource behind the row's icon.
     */
    private fun iconRes(row: View) = shadowOf((row.find<ImageView>(R.id.item_icon)).drawable).createdFromResId

    @Test
    fun listsTheDocumentsOnTheDeviceByType() {
        TestHost.setUp()
        TestHost.pdf(File(TestHost.download, "plain.pdf"))
        TestHost.pdf(File(TestHost.download, "locked.pdf"), password = "secret")
        // notes.txt is included so the assertions below show that no list takes it.
        listOf("letter.docx", "budget.xlsx", "slides.pptx", "notes.txt").forEach { File(TestHost.download, it).writeText("x") }

        val controller = Robolectric.buildActivity(ReaderHomeActivity::class.java).setup()
        TestHost.awaitReload()
        // Turning the phone makes the screen and its pages anew, which list the same documents.
        val home = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        // All documents holds the PDFs and the office files, and each office type also has its own
        // list.
        assertEquals(listOf("budget", "letter", "locked", "plain", "slides"), names(ReaderManager.ldAllDocuments.value))
        assertEquals(listOf("letter"), names(ReaderManager.ldWordDocuments.value))
        assertEquals(listOf("budget"), names(ReaderManager.ldExcelDocuments.value))
        assertEquals(listOf("slides"), names(ReaderManager.ldPptDocuments.value))

        // The home screen opens on the PDF type.
        val rows = TestHost.rows(home.window.decorView).associateBy { it.find<TextView>(R.id.item_name).text.toString() }
        // Only the PDFs, encrypted or not, are rows on the first page.
        assertEquals(setOf("plain", "locked"), rows.keys)
        assertEquals(R.drawable.ic_home_cover_lock, iconRes(rows.getValue("locked")))
        assertEquals(R.drawable.ic_home_cover, iconRes(rows.getValue("plain")))
        val file = File(TestHost.download, "plain.pdf")
        // The expected line is the modification day as MM/dd/yyyy in the default locale, then the
        // byte length followed by B.
        val date = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(Date(file.lastModified() / 1000 * 1000))
        assertEquals("$date · ${file.length()} B", rows.getValue("plain").find<TextView>(R.id.item_date).text.toString())
        assertEquals("All PDF Reader", home.window.decorView.find<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun withoutAccessExplainsOnceAndLoadsWhenAccessIsGranted() {
        // All-files access starts denied.
        TestHost.setUp(allFilesAccess = false)
        TestHost.pdf(File(TestHost.download, "plain.pdf"))
        val controller = Robolectric.buildActivity(ReaderHomeActivity::class.java).setup()
        val home = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = home.supportFragmentManager.findFragmentByTag("PermissionRequiredDlg") as DialogFragment
        // Choosing later dismisses the explanation and clears the first-request flag, so the
        // explanation isn't shown again.
        dialog.requireDialog().window!!.decorView.find<View>(R.id.tv_later).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserManager.isFirstRequestPermission)
        // Without access nothing loads, and the screen shows the prompt to go to settings instead
        // of rows.
        assertTrue(TestHost.rows(home.window.decorView).isEmpty())
        val root = home.window.decorView
        assertTrue(root.find<View>(R.id.tv_gotoset).isShown)
        assertTrue(root.find<View>(R.id.tv_no_permission_title).isShown)

        // Back from the settings screen, which gives no result, with access granted.
        root.find<View>(R.id.tv_gotoset).performClick()
        TestHost.grantAllFilesAccess(true)
        // The result is RESULT_CANCELED, so the reload has to follow from access now being
        // granted, not from the result code.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        TestHost.awaitReload()
        assertEquals(listOf("plain"), TestHost.rows(root).map { it.find<TextView>(R.id.item_name).text.toString() })
        val before = ReaderManager.ldAllDocuments.value
        // Pausing and resuming starts another reload, which awaitReload detects as a list other
        // than the one held before.
        controller.pause().resume()
        TestHost.awaitReload(before)
    }

    @Test
    fun anEmptyFolderShowsTheNoFilesState() {
        TestHost.setUp()
        val home = Robolectric.buildActivity(ReaderHomeActivity::class.java).setup().get()
        TestHost.awaitReload()
        val root = home.window.decorView
        // Called for its layout passes, so that isShown reflects the laid-out screen.
        TestHost.rows(root)
        assertTrue(root.find<View>(R.id.tv_empty_title).isShown)
        // With access granted, an empty folder shows the no-files state and no settings prompt.
        assertFalse(root.find<View>(R.id.tv_gotoset).isShown)
    }
}
