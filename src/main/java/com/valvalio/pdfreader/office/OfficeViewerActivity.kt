/*
 * Shows an office or text document on an Android screen by hosting a MainControl engine and
 * answering its IMainFrame callbacks. launch puts a PdfPreviewEntity into the intent. onCreate
 * reads it and builds the binding and the engine, then initView wires the toolbar, starts opening
 * the file and sets up search. The engine's view is attached only in openFileFinish, and
 * changePage fills the page counters. Search requests go out through control.actionEvent with
 * numeric IDs, and doActionEvent handles those same IDs; a back press closes search before it
 * leaves the screen.
 */
package com.valvalio.pdfreader.office

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.base.BaseThemeActivity
import com.valvalio.pdfreader.base.DOCUMENT_EXCEL
import com.valvalio.pdfreader.bookmark.BookmarkManager
import com.valvalio.pdfreader.databinding.LayoutPdfViewEditor2Binding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.dialog.DetailInfoDialog
import com.valvalio.pdfreader.dialog.GoToPageDialog
import com.valvalio.pdfreader.dialog.ShowPdfMoreMenuDialog
import com.valvalio.pdfreader.utils.KeyboardUtils
import com.valvalio.pdfreader.utils.ShareUtils
import com.valvalio.pdfreader.utils.ToastUtils
import com.tencent.mars.xlog.Log
import com.wxiwei.office.res.ResKit
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import java.io.File

/**
 * 用 office 组件实现的文件界面，支持 office，txt 文本等
 */
class OfficeViewerActivity : BaseThemeActivity(), IMainFrame, ShowPdfMoreMenuDialog.MoreMenuCallback {
    companion object {
        /**
         * Log tag shared by onCreate and the engine callbacks below, so the whole life of the
         * screen can be filtered under one name.
         */
        private const val TAG = "OfficeViewerActivity"

        private const val EXTRA_PDF_ENTITY = "EXTRA_PDF_ENTITY"
        /**
         * Passes the entity as a Parcelable extra; onCreate finishes the screen at once if that
         * extra is missing.
         */
        fun launch(context: Context, filePath: PdfPreviewEntity) {
            val intent = Intent()
            intent.setClass(context, OfficeViewerActivity::class.java)
            intent.putExtra(EXTRA_PDF_ENTITY, filePath)
            context.startActivity(intent)
        }
    }

    /**
     * The document engine, bound to this activity as its IMainFrame. Its find helper does search,
     * its view holds the rendered document, and onDestroy disposes it.
     */
    private lateinit var control: MainControl
    private lateinit var binding: LayoutPdfViewEditor2Binding
    /**
     * Replaced by a fresh database copy after each bookmark toggle, so read its fields at use time
     * rather than caching them.
     */
    private lateinit var pdfPreviewEntity: PdfPreviewEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate")
        binding = LayoutPdfViewEditor2Binding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // Created before the extra is checked, so onDestroy's control.dispose() finds it
        // initialized even when the screen finishes without an entity.
        control = MainControl(this@OfficeViewerActivity)

        // A null intent and a missing extra both lead to finish(); initView never runs then, so no
        // file is opened and no listeners are set.
        val dataBean = this.intent?.getParcelableExtra<PdfPreviewEntity>(EXTRA_PDF_ENTITY)
        if (dataBean != null) {
            this.pdfPreviewEntity = dataBean
            initView()
        } else {
            finish()
        }
    }

    private fun initView() {
        binding.moreIv.setOnClickListener {
            ShowPdfMoreMenuDialog.show(supportFragmentManager,pdfPreviewEntity, this)
        }
        binding.rotateIv.setOnClickListener {
            // Toggles between two states: from landscape the orientation becomes unspecified and
            // follows the device; from any other value, unspecified included, it is forced to
            // landscape.
            requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        // Page counters are hidden at once for Excel. For other types they stay, and changePage
        // keeps filling them.
        if (pdfPreviewEntity.itemType == DOCUMENT_EXCEL) {
            binding.currentPageTv.visibility = View.GONE
            binding.totalPageTv.visibility = View.GONE
            binding.pageSlash.visibility = View.GONE
            binding.pageToastLine.visibility = View.GONE
        }
        binding.fileNameTv.text = pdfPreviewEntity.name
        // After 2 seconds, Excel keeps the file name and hides the page-jump row. Every other type
        // hides the name and its separator instead.
        binding.fileNameTv.postDelayed({
            if (pdfPreviewEntity.itemType == DOCUMENT_EXCEL) {
                binding.pageGotoLl.visibility = View.GONE
            } else {
                binding.pageToastLine.visibility = View.GONE
                binding.fileNameTv.visibility = View.GONE
            }
        }, 2000)
        // Only starts the load; nothing shows until the engine calls openFileFinish, which adds
        // its view to the container.
        control.openFile(pdfPreviewEntity.path)
        binding.searchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon tracks the text: it is hidden when the field is empty and shown
                // once at least one character is present.
                if (s == null || s.isEmpty()) {
                    binding.searchClearIv.visibility = View.GONE
                } else {
                    binding.searchClearIv.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.shareIv.setOnClickListener {
            ShareUtils.shareFile(this, pdfPreviewEntity)
        }
        binding.backIv.setOnClickListener {
            this.onBackPressed()
        }
        binding.searchClearIv.visibility = View.GONE
        binding.searchClearIv.setOnClickListener {
            // Clearing resets the whole search state: it empties the text, hides the jump arrows
            // and the empty notice, and removes the engine's highlights.
            binding.searchEditText.setText("")
            binding.searchJumpGroup.visibility = View.GONE
            binding.emptyGroup.visibility = View.GONE
            control.find.clearHighlights()
        }
        // Only the keyboard's search action is consumed. Returning false for any other action
        // leaves it to the default editor handling.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 查找
                control.actionEvent(
                    788529152,
                    binding.searchEditText.text.toString()
                )
                KeyboardUtils.hideKeyboard(this, binding.searchEditText)
                true
            } else {
                false
            }
        }
        // Backward and forward steps carry no data because the find helper keeps the current query
        // and position itself.
        binding.searchBackIv.setOnClickListener {
            // 向前查找
            control.actionEvent(
                788529153,
                null
            )
        }
        binding.searchForwardIv.setOnClickListener {
            // 向后查找
            control.actionEvent(
                788529154,
                null
            )
        }
        // Opening search shows an empty, focused field and raises the keyboard; the clear icon
        // stays hidden until the user types.
        binding.searchIv.setOnClickListener {
            binding.searchEditText.visibility = View.VISIBLE
            binding.searchEditText.setText("")
            binding.searchEditText.requestFocus()
            KeyboardUtils.showKeyboard(this.window)
        }
    }

    override fun getActivity(): Activity = this

    /**
     * Handles the three search IDs that initView sends and returns false for any other ID. An
     * exception, such as a failed cast of obj, is written to the engine's error log and still
     * reports true.
     */
    override fun doActionEvent(actionID: Int, obj: Any?): Boolean {
        Log.i(TAG, "doActionEvent $actionID")
        try {
            when (actionID) {
                // 查找
                788529152 -> {
                    // Trims every char up to and including space from both ends, so "  abc\t"
                    // becomes "abc". A query of only blanks becomes empty and is ignored, with no
                    // change to the UI.
                    val findStr = (obj as String).trim { it <= ' ' }
                    if (findStr.isNotEmpty()) {
                        // A hit shows the jump arrows and hides the empty notice. A miss shows the
                        // empty notice but leaves the jump arrows as they were.
                        if (control.find.find(findStr)) {
                            binding.searchJumpGroup.visibility = View.VISIBLE
                            binding.emptyGroup.visibility = View.GONE
                            setFindBackForwardState(true)
                        } else {
                            setFindBackForwardState(false)
                            binding.emptyGroup.visibility = View.VISIBLE
                        }
                    }
                }

                // 向前查找
                788529153 -> {
                    // A false return means there is no earlier match; the toast tells the user,
                    // and the current highlight stays where it is.
                    if (!control.find.findBackward()) {
                        ToastUtils.showDrawableToast(
                            getString(R.string.reader_no_more_results),
                            false,
                            null
                        )
                    }
                }

                // 向后查找
                788529154 -> {
                    // Same handling as the backward step, but for the next match after the current
                    // one.
                    if (!control.find.findForward()) {
                        ToastUtils.showDrawableToast(
                            getString(R.string.reader_no_more_results),
                            false,
                            null
                        )
                    }
                }
                else -> {
                    return false
                }
            }
            return true
        } catch (e: Exception) {
            control.sysKit.errorKit.writerLog(e)
            return true
        }
    }

    override fun completeLayout() {
        Log.i(TAG, "completeLayout")
    }

    override fun openFileFinish() {
        Log.i(TAG, "openFileFinish")
        // The engine's view is added to the pdfView container and fills it in both directions; the
        // container stays empty until this callback runs.
        val view = control.getView()
        binding.pdfView.addView(view, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun error(errorCode: Int) {
        Log.i(TAG, "error $errorCode")
    }

    override fun updateToolsbarStatus() {
        Log.i(TAG, "updateToolsbarStatus")
    }

    override fun fullScreen(fullscreen: Boolean) {
        Log.i(TAG, "fullScreen $fullscreen")
    }

    override fun getBottomBarHeight(): Int {
        Log.i(TAG, "getBottomBarHeight")
        return 0
    }

    override fun updateViewImages(viewList: MutableList<Int>?) {
    }

    override fun showProgressBar(visible: Boolean) {
        Log.i(TAG, "showProgressBar $visible")
    }

    override fun setWriteLog(saveLog: Boolean) {
        Log.i(TAG, "setWriteLog $saveLog")
    }

    override fun isWriteLog(): Boolean {
        return true
    }

    override fun setThumbnail(isThumbnail: Boolean) {
        Log.i(TAG, "setThumbnail $isThumbnail")
    }

    override fun isThumbnail(): Boolean {
        Log.i(TAG, "isThumbnail")
        return false
    }

    override fun getTopBarHeight(): Int {
        Log.i(TAG, "getTopBarHeight")
        return 0
    }

    override fun getViewBackground(): Any {
        Log.i(TAG, "getViewBackground")
        return 0
    }

    override fun getAppName(): String {
        Log.i(TAG, "getAppName")
        return getString(R.string.reader_app_name)
    }

    override fun getTemporaryDirectory(): File {
        Log.i(TAG, "getTemporaryDirectory")
        // getExternalFilesDir returns null when shared storage is not available, so the
        // app-private files directory is used instead.
        return getExternalFilesDir(null) ?: filesDir
    }

    override fun isShowZoomingMsg(): Boolean {
        Log.i(TAG, "isShowZoomingMsg")
        return false
    }

    override fun changeZoom() {
        Log.i(TAG, "changeZoom")
    }

    override fun isChangePage(): Boolean {
        return true
    }

    override fun changePage(pageIndex: Int, pageCount: Int) {
        Log.i(TAG, "changePage $pageIndex")
        // The index is shown exactly as the engine passes it, with no offset. For Excel these
        // views were hidden in initView, so the updates are not visible.
        binding.currentPageTv.text = "$pageIndex"
        binding.totalPageTv.text = "$pageCount"
    }

    override fun setIgnoreOriginalSize(ignoreOriginalSize: Boolean) {
        Log.i(TAG, "setIgnoreOriginalSize $ignoreOriginalSize")
    }

    override fun isIgnoreOriginalSize(): Boolean {
        Log.i(TAG, "isIgnoreOriginalSize")
        return true
    }

    override fun isPopUpErrorDlg(): Boolean {
        Log.i(TAG, "isPopUpErrorDlg")
        return true
    }

    override fun isShowPasswordDlg(): Boolean {
        Log.i(TAG, "isShowPasswordDlg")
        return true
    }

    override fun isShowProgressBar(): Boolean {
        Log.i(TAG, "isShowProgressBar")
        return false
    }

    override fun isShowFindDlg(): Boolean {
        Log.i(TAG, "isShowFindDlg")
        return true
    }

    override fun isShowTXTEncodeDlg(): Boolean {
        Log.i(TAG, "isShowTXTEncodeDlg")
        return true
    }

    override fun getTXTDefaultEncode(): String {
        Log.i(TAG, "getTXTDefaultEncode")
        return ""
    }

    override fun isTouchZoom(): Boolean {
        Log.i(TAG, "isTouchZoom")
        return true
    }

    override fun isZoomAfterLayoutForWord(): Boolean {
        Log.i(TAG, "isZoomAfterLayoutForWord")
        return false
    }

    override fun onEventMethod(
        v: View?,
        e1: MotionEvent?,
        e2: MotionEvent?,
        xValue: Float,
        yValue: Float,
        eventMethodType: Byte,
    ): Boolean {
        return true
    }

    override fun dispose() {
        Log.i(TAG, "dispose")
    }

    /** The engine lets go of the open document and its views when the screen ends. */
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy(), and also on the early-finish path, where no file was ever
        // opened.
        control.dispose()
    }

    override fun getLocalString(resName: String): String {
        Log.i(TAG, "getLocalString $resName")
        // Resource strings the engine asks for are looked up through the ResKit singleton, not
        // through this app's resources.
        return ResKit.instance().getLocalString(resName)
    }

    override fun getWordDefaultView(): Byte {
        Log.i(TAG, "getWordDefaultView")
        return 0
    }

    override fun getPageListViewMovingPosition(): Byte {
        return 0
    }

    override fun setFindBackForwardState(state: Boolean) {
        Log.i(TAG, "setFindBackForwardState $state")
    }

    override fun onDetails() {
        // Shows details for the entity currently held, which onFavorite may have replaced with a
        // fresh database copy.
        DetailInfoDialog.show(supportFragmentManager,pdfPreviewEntity)
    }

    override fun onMerge() {

    }

    override fun onSplit() {

    }

    override fun onShare() {

    }

    override fun onPrint() {

    }

    override fun onFavorite() {
        // Only favorite == 1 counts as bookmarked; any other value takes the add branch.
        if (pdfPreviewEntity.favorite == 1) {
            BookmarkManager.removeBookmark(pdfPreviewEntity)
            ToastUtils.showDrawableToast(getString(R.string.reader_removed_from_x,getString(R.string.reader_bookmark)),true, null)
        } else {
            BookmarkManager.addBookmark(pdfPreviewEntity)
            ToastUtils.showDrawableToast(getString(R.string.reader_added_to_x,getString(R.string.reader_bookmark)),false, getDrawable(R.drawable.ic_home_bookmark))
        }
        // 重置 pdfPreviewEntity
        pdfPreviewEntity = ReaderDatabase.database.documentDao().getDocumentById(pdfPreviewEntity.id)!!
    }

    override fun onGotoPage() {
        // 总页数
        (control.getActionValue(536870923, null) as Int?)?.apply {
            GoToPageDialog.show(supportFragmentManager, this) {
                // The chosen number is reduced by one before it reaches the engine, so choosing 5
                // calls gotoPage(4).
                control.gotoPage(it - 1)
            }
        }
    }

    override fun onBackPressed() {
        // While the search field is visible, back only closes search: it hides the field, arrows,
        // empty notice and clear icon, clears highlights and drops the keyboard. A second press
        // leaves the screen.
        if (binding.searchEditText.visibility == View.VISIBLE) {
            binding.searchEditText.visibility = View.GONE
            binding.searchJumpGroup.visibility = View.GONE
            binding.emptyGroup.visibility = View.GONE
            binding.searchClearIv.visibility = View.GONE
            control.find.clearHighlights()
            KeyboardUtils.hideKeyboard(this,binding.searchEditText)
        } else {
            super.onBackPressed()
        }
    }
}
