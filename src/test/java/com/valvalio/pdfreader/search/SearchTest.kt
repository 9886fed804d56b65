/*
 * One Robolectric scenario that runs the name search end to end. It creates three PDFs, builds the
 * home screen, waits for the reload and opens ReaderSearchActivity from the intent that home's
 * search button starts. It then types, submits, reopens, picks history and results, and deletes
 * history. The steps share state through the stored search history, which a fresh SearchViewModel
 * reads back, and through ReaderManager's recent list, so they must run in this order.
 */
package com.valvalio.pdfreader.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.TestHost
import com.valvalio.pdfreader.TestHost.find
import com.valvalio.pdfreader.app.ui.PdfViewerActivity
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

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * This is reassigned when search is rebuilt halfway through; root and field are getters, so
     * they always follow the current activity.
     */
    private lateinit var search: ReaderSearchActivity
    private val root get() = search.window.decorView
    private val field get() = root.find<EditText>(R.id.et_pdf_search)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun items(listId: Int): List<View> {
        TestHost.rows(root)
        val list = root.find<RecyclerView>(listId)
        // Only the row views a RecyclerView currently holds count, which covers all rows for the
        // few items used here.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun type(text: String) {
        field.setText(text)
        idle()
    }

    private fun history() = items(R.id.history_recycleview).map { it.find<TextView>(R.id.tv_history).text.toString() }

    @Test
    fun searchFindsByNameKeepsHistoryAndOpensResults() {
        TestHost.setUp()
        listOf("annual", "manual", "other").forEach { TestHost.pdf(File(TestHost.download, "$it.pdf")) }
        val home = Robolectric.buildActivity(ReaderHomeActivity::class.java).setup().get()
        TestHost.awaitReload()
        home.window.decorView.find<View>(R.id.img_search).performClick()
        search = Robolectric.buildActivity(ReaderSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // "nual" matches annual and manual but not other, giving 2 items.
        type("nual")
        assertEquals("2 items", root.find<TextView>(R.id.tv_x_items).text.toString())
        assertEquals(2, items(R.id.search_result_rv).size)
        type("zzz")
        assertTrue(root.find<View>(R.id.search_no_content).isShown)

        type("other")
        // Submitting stores the keyword; the newest goes first, so "other" then "manual" gives
        // [manual, other].
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        type("manual")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A new view model sees the same list, which shows the history is stored outside this
        // activity.
        assertEquals(listOf("manual", "other"), SearchViewModel().getSearchHistory())
        // Clearing the field shows the history with the keywords just searched.
        type("")
        assertTrue(root.find<View>(R.id.rl_history).isShown)
        assertEquals(listOf("manual", "other"), history())

        // The next time search opens, the history shows while the field is empty.
        search = Robolectric.buildActivity(ReaderSearchActivity::class.java).setup().get()
        idle()
        assertTrue(root.find<View>(R.id.rl_history).isShown)
        assertEquals(listOf("manual", "other"), history())

        // Row 1 is "other". Picking it fills the field and searches, which matches one file.
        items(R.id.history_recycleview)[1].performClick()
        idle()
        assertEquals("other", field.text.toString())
        assertEquals("1 items", root.find<TextView>(R.id.tv_x_items).text.toString())

        items(R.id.search_result_rv)[0].performClick()
        idle()
        assertEquals(PdfViewerActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        // Opening a result records it as recent.
        assertEquals(listOf("other"), ReaderManager.ldAllRecent.value!!.map { it.name })

        // The picked keyword is back at the top of the history; its remove button drops it.
        type("")
        // Picking "other" moved it back to the top, giving [other, manual]. Removing row 0
        // therefore leaves [manual].
        items(R.id.history_recycleview)[0].find<View>(R.id.img_clear).performClick()
        idle()
        assertEquals(listOf("manual"), history())

        root.find<View>(R.id.clear_layout).performClick()
        idle()
        val dialog = search.supportFragmentManager.findFragmentByTag("ClearSearchHistoryDialog") as DialogFragment
        // Confirming the clear dialog empties the stored history and hides the history panel.
        dialog.requireDialog().window!!.decorView.find<View>(R.id.dia_second_tips_ok).performClick()
        idle()
        assertFalse(root.find<View>(R.id.rl_history).isShown)
        assertEquals(emptyList<String>(), SearchViewModel().getSearchHistory())
    }
}
