// Stand-in for the office engine (com.wxiwei.office), a whole document renderer that isn't
// served: Apache POI reads the text of Word, Excel and PowerPoint files, which is shown page by
// page in a plain text view, with find and page navigation for the hosting IMainFrame.
package com.wxiwei.office.system

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.wxiwei.office.res.ResKit
import org.apache.poi.extractor.ExtractorFactory
import org.apache.poi.sl.usermodel.SlideShowFactory
import org.apache.poi.sl.usermodel.TextShape
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.ss.usermodel.WorkbookFactory
import java.io.File

class MainControl(private val frame: IMainFrame) {

    private val textView = TextView(frame.activity).apply {
        setTextColor(Color.BLACK)
        setPadding(24, 24, 24, 24)
    }
    private val view = ScrollView(frame.activity).apply { addView(textView) }
    private var pages: List<String> = emptyList()
    private var currentPage = 0

    val find = Find()
    val sysKit = SysKit()

    init {
        ResKit.instance().context = frame.activity.applicationContext
    }

    fun openFile(path: String): Boolean {
        pages = try {
            readPages(File(path))
        } catch (e: Exception) {
            sysKit.errorKit.writerLog(e)
            frame.error(ERROR_OPEN)
            return false
        }
        frame.openFileFinish()
        gotoPage(0)
        return true
    }

    fun getView(): View = view

    /** Lets go of the document's pages and their view. */
    fun dispose() {
        pages = emptyList()
        find.matches = emptyList()
        view.removeAllViews()
    }

    fun actionEvent(actionID: Int, obj: Any?) {
        frame.doActionEvent(actionID, obj)
    }

    fun getActionValue(actionID: Int, obj: Any?): Any? =
        if (actionID == GET_PAGE_COUNT) pages.size else null

    fun gotoPage(pageIndex: Int) {
        if (pageIndex !in pages.indices) return
        currentPage = pageIndex
        showPage(null)
        frame.changePage(pageIndex + 1, pages.size)
    }

    private fun showPage(highlight: Match?) {
        val text = SpannableString(pages[currentPage])
        find.matches.filter { it.page == currentPage }.forEach {
            val color = if (it == highlight) Color.YELLOW else Color.LTGRAY
            text.setSpan(BackgroundColorSpan(color), it.start, it.start + find.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }

    /** Word: LINES_PER_PAGE lines a page; Excel: a sheet a page; PowerPoint: a slide a page. */
    private fun readPages(file: File): List<String> {
        // Word text is cut into pages every LINES_PER_PAGE lines of extracted text here, unlike
        // the office engine, which pages a document by its layout.
        return when (file.extension.lowercase()) {
            "xls", "xlsx" -> WorkbookFactory.create(file, null, true).use { book ->
                val formatter = DataFormatter()
                book.map { sheet ->
                    sheet.sheetName + "\n" + sheet.joinToString("\n") { row ->
                        row.joinToString("\t") { formatter.formatCellValue(it) }
                    }
                }
            }
            "ppt", "pptx" -> SlideShowFactory.create(file, null, true).use { show ->
                show.slides.map { slide ->
                    slide.shapes.filterIsInstance<TextShape<*, *>>().joinToString("\n") { it.text }
                }
            }
            else -> ExtractorFactory.createExtractor(file).use { it.text }
                .lines().chunked(LINES_PER_PAGE).map { it.joinToString("\n") }
        }.ifEmpty { listOf("") }
    }

    data class Match(val page: Int, val start: Int)

    inner class Find {
        internal var matches: List<Match> = emptyList()
        internal var length = 0
        private var index = -1

        /** Finds every occurrence (ignoring case) and shows the first; false when there is none. */
        fun find(text: String): Boolean {
            length = text.length
            matches = pages.flatMapIndexed { page, content ->
                Regex(Regex.escape(text), RegexOption.IGNORE_CASE).findAll(content)
                    .map { Match(page, it.range.first) }.toList()
            }
            index = -1
            return findForward()
        }

        fun findForward(): Boolean = moveTo(index + 1)

        fun findBackward(): Boolean = moveTo(index - 1)

        fun clearHighlights() {
            matches = emptyList()
            index = -1
            if (pages.isNotEmpty()) showPage(null)
        }

        private fun moveTo(newIndex: Int): Boolean {
            if (newIndex !in matches.indices) return false
            index = newIndex
            val match = matches[index]
            if (match.page != currentPage) gotoPage(match.page)
            showPage(match)
            return true
        }
    }

    class SysKit {
        val errorKit = ErrorKit()
    }

    class ErrorKit {
        fun writerLog(e: Throwable) {
            Log.e("MainControl", "office engine error", e)
        }
    }

    companion object {
        private const val GET_PAGE_COUNT = 536870923
        private const val ERROR_OPEN = 1
        private const val LINES_PER_PAGE = 40
    }
}
