/*
 * Runs the reader's home screen: four tabs (all files, recent, bookmarks, settings) hosted as
 * fragments in one container, a toolbar recoloured per document type, and a multi-select mode with
 * delete, remove, merge and share actions. Tab fragments are created lazily into a four-slot list
 * indexed by page constants, and each is tagged so it can be recovered after recreation. lastPage
 * is the shared index that the toolbar, select-mode and action code all consult. Selection state
 * lives in ReaderMainViewModel, whose LiveData drives the bottom-bar enable states and the switch
 * in and out of select mode. File actions write through the document DAO and then ask
 * ReaderManager to reload from storage, while the merge and split launchers route finished results
 * back here to show a result dialog.
 */
package com.valvalio.pdfreader.ui.act

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.ReaderApp
import com.valvalio.pdfreader.UserManager
import com.valvalio.pdfreader.allfiles.AllFilesFragment
import com.valvalio.pdfreader.base.BaseThemeActivity
import com.valvalio.pdfreader.base.DocContainerFragment
import com.valvalio.pdfreader.base.DocumentType
import com.valvalio.pdfreader.base.MainTabFragment
import com.valvalio.pdfreader.bookmark.BookmarkFragment
import com.valvalio.pdfreader.databinding.ActivityReaderHomeBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.dialog.DeleteDialog
import com.valvalio.pdfreader.dialog.PdfListSortDialog
import com.valvalio.pdfreader.dialog.PdfOperateFinishDialog
import com.valvalio.pdfreader.dialog.PermissionRequiredDialog
import com.valvalio.pdfreader.dialog.RecentDeleteDialog
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.merge.PdfMergeActivity
import com.valvalio.pdfreader.recent.RecentFragment
import com.valvalio.pdfreader.search.ReaderSearchActivity
import com.valvalio.pdfreader.settings.SettingsFragment
import com.valvalio.pdfreader.utils.ShareUtils
import com.valvalio.pdfreader.viewmodel.ReaderMainViewModel
import com.mentmont.helpers.isRPlus
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Handles both check changes (bottom navigation and the select-all box) and clicks (toolbar and
 * select-mode buttons) itself, dispatching on view id.
 */
class ReaderHomeActivity : BaseThemeActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    companion object {
        private const val TAG = "ReaderHomeActivity"

        /**
         * Extras carried by the two launchers: the action string chooses which result dialog
         * onNewIntent shows, and the matching key holds the files.
         */
        private const val EXTRA_ACTION = "extra_action"
        private const val ACTION_SPLIT_FINISH = "action_split_finish"
        private const val ACTION_MERGE_FINISH = "action_merge_finish"
        private const val EXTRA_SPLIT_FILE = "extra_split_file"
        private const val EXTRA_MERGE_FILE = "extra_merge_file"

        private const val EXTRA_LAST_PAGE = "extra_last_page"

        /**
         * These page indices double as positions in fragments and fragmentTags, so the three must
         * stay in the same order.
         */
        private const val PAGE_ALL_FILES = 0
        private const val PAGE_RECENT = 1
        private const val PAGE_BOOKMARKS = 2
        private const val PAGE_SETTINGS = 3

        /**
         * Sends a single merged document back to this screen; onNewIntent wraps it in a one-item
         * list for the finish dialog.
         */
        fun launchWithMerge(context: Context, extra: PdfPreviewEntity) {
            val intent = Intent()
            intent.setClass(context, ReaderHomeActivity::class.java)
            intent.putExtra(EXTRA_ACTION, ACTION_MERGE_FINISH)
            intent.putExtra(EXTRA_MERGE_FILE, extra)
            context.startActivity(intent)
        }

        /**
         * Sends the documents produced by a split back here as a parcelable list under
         * EXTRA_SPLIT_FILE.
         */
        fun launchWithSplit(context: Context, entities: ArrayList<PdfPreviewEntity>) {
            val intent = Intent()
            intent.setClass(context, ReaderHomeActivity::class.java)
            intent.putExtra(EXTRA_ACTION, ACTION_SPLIT_FINISH)
            intent.putParcelableArrayListExtra(EXTRA_SPLIT_FILE, entities)
            context.startActivity(intent)
        }
    }

    /**
     * Index of the page on screen. It is saved in onSaveInstanceState and read by the toolbar,
     * select-mode and remove logic to decide what applies.
     */
    private var lastPage: Int = PAGE_ALL_FILES

    /**
     * One nullable slot per page. A slot stays null until showPage first opens that page or
     * onCreate finds a restored fragment by its tag.
     */
    private val fragments = mutableListOf<MainTabFragment?>(null, null, null, null)

    /**
     * Tags given when a page is added, looked up again in onCreate so recreated fragments are
     * reused rather than added a second time.
     */
    private val fragmentTags = listOf(
        "AllFilesFragment",
        "RecentFragment",
        "BookmarksFragment",
        "SettingsFragment",
    )

    private lateinit var binding: ActivityReaderHomeBinding

    private lateinit var viewModel: ReaderMainViewModel

    /** Cancelled when the activity is destroyed. */
    private val scope: CoroutineScope = MainScope()

    /**
     * Becomes true the first time onResume sees storage permission, so the storage reload runs
     * once per activity instance rather than on every resume.
     */
    private var hasPermission: Boolean = false

    /**
     * Kept so that showing a new permission dialog can first dismiss the previous one instead of
     * stacking copies.
     */
    private var permissionDialog: PermissionRequiredDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore happens before showPage runs below; with the slots filled, showPage shows the
        // restored fragments instead of creating new ones. getInt falls back to 0, which is
        // PAGE_ALL_FILES.
        savedInstanceState?.run {
            lastPage = getInt(EXTRA_LAST_PAGE)
            fragments[PAGE_ALL_FILES] =
                supportFragmentManager.findFragmentByTag(fragmentTags[PAGE_ALL_FILES]) as AllFilesFragment?
            fragments[PAGE_RECENT] =
                supportFragmentManager.findFragmentByTag(fragmentTags[PAGE_RECENT]) as RecentFragment?
            fragments[PAGE_BOOKMARKS] =
                supportFragmentManager.findFragmentByTag(fragmentTags[PAGE_BOOKMARKS]) as BookmarkFragment?
            fragments[PAGE_SETTINGS] =
                supportFragmentManager.findFragmentByTag(fragmentTags[PAGE_SETTINGS]) as SettingsFragment?
        }
        binding = ActivityReaderHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ReaderMainViewModel::class.java]
        // Enables actions by selection size. With one document selected, delete, share and remove
        // are enabled but merge is not, because merge needs at least two.
        viewModel.ldSelectedDocs.observe(this) { list ->
            binding.layoutHomeMultiSelectBottomBar.tvSelectDelete.isEnabled = list.isNotEmpty()
            binding.layoutHomeMultiSelectBottomBar.tvSelectShare.isEnabled = list.isNotEmpty()
            binding.layoutHomeMultiSelectBottomBar.tvSelectMerge.isEnabled = list.size >= 2
            binding.layoutHomeMultiSelectBottomBar.tvSelectRemove.isEnabled = list.isNotEmpty()
            binding.layoutHomeMultiSelectTopBar.tvSelectNum.text =
                getString(R.string.reader_x_selected, list.size.toString())
        }

        // Swaps the normal toolbar and bottom tabs for the multi-select top and bottom bars, and
        // back again.
        viewModel.ldSelectMode.observe(this, { selected ->
            if (!selected) {
                hideSelectAll()
            } else {
                showSelectAll()
            }
        })

        // Recolours the toolbar whenever the shown document type changes.
        viewModel.ldShowingDocType.observe(this) { docType ->
            updateDocToolbar(docType)
        }
        binding.imgSort.setOnClickListener(this)
        binding.imgSelectAll.setOnClickListener(this)
        binding.imgSearch.setOnClickListener(this)
        binding.layoutHomeMultiSelectTopBar.ivSelectBack.setOnClickListener(this)
        binding.layoutHomeMultiSelectBottomBar.tvSelectRemove.setOnClickListener(this)
        binding.layoutHomeMultiSelectBottomBar.tvSelectDelete.setOnClickListener(this)
        binding.layoutHomeMultiSelectBottomBar.tvSelectMerge.setOnClickListener(this)
        binding.layoutHomeMultiSelectBottomBar.tvSelectShare.setOnClickListener(this)
        // checkAll and the four nav buttons share onCheckedChanged, which ignores any change not
        // made by a press.
        binding.layoutHomeMultiSelectTopBar.checkAll.setOnCheckedChangeListener(this)
        binding.mainNavAllfiles.setOnCheckedChangeListener(this)
        binding.mainNavRecent.setOnCheckedChangeListener(this)
        binding.mainNavBookmarks.setOnCheckedChangeListener(this)
        binding.mainNavSettings.setOnCheckedChangeListener(this)
        // Runs only after binding and viewModel exist, because showPage touches both through the
        // toolbar update.
        showPage(lastPage)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any selection in progress is left before a result dialog is shown.
        viewModel.isSelectMode = false
        when (intent.getStringExtra(EXTRA_ACTION)) {
            ACTION_SPLIT_FINISH -> {
                // Split results show the finish dialog with false and the whole list, while merge
                // results below use true and a one-item list. A missing extra shows nothing.
                val fileList = intent.getParcelableArrayListExtra<PdfPreviewEntity>(EXTRA_SPLIT_FILE)
                fileList?.run {
                    PdfOperateFinishDialog.show(
                        supportFragmentManager, false, fileList
                    )
                }
            }
            ACTION_MERGE_FINISH -> {
                val entity = intent.getParcelableExtra<PdfPreviewEntity>(EXTRA_MERGE_FILE)
                entity?.run {
                    PdfOperateFinishDialog.show(
                        supportFragmentManager, true, arrayListOf(entity)
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_LAST_PAGE, lastPage)
    }

    /**
     * Cancelling the scope stops a storage reload that is still running on the IO dispatcher.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Programmatic changes are skipped. For example, hideSelectAll sets checkAll to false in
        // code, which is not a press, so it does not reach the check_all branch.
        if (!buttonView.isPressed) return
        when (buttonView.id) {
            R.id.main_nav_allfiles -> {
                showPage(PAGE_ALL_FILES)
            }
            R.id.main_nav_bookmarks -> {
                showPage(PAGE_BOOKMARKS)
            }
            R.id.main_nav_recent -> {
                showPage(PAGE_RECENT)
            }
            R.id.main_nav_settings -> {
                showPage(PAGE_SETTINGS)
            }
            // Forwards to the current page's fragment, which must be a DocContainerFragment for
            // the cast to succeed. A null slot does nothing.
            R.id.check_all -> {
                if (isChecked) {
                    fragments[lastPage]?.run {
                        (this as DocContainerFragment).onChooseAll()
                    }
                } else {
                    fragments[lastPage]?.run {
                        (this as DocContainerFragment).onUnChooseAll()
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Checks permission on each resume. The first grant triggers one background reload. Without
     * permission, a first request shows the explanation dialog; later ones request write
     * permission directly unless isRPlus() is true.
     */
    override fun onResume() {
        super.onResume()
        if (hasStoragePermission()) {
            if (!hasPermission) {
                hasPermission = true
                scope.launch(Dispatchers.IO) {
                    ReaderManager.reloadDocumentsFromStorage(this@ReaderHomeActivity)
                }
            }
        } else {
            if (UserManager.isFirstRequestPermission) {
                permissionDialog?.dismiss()
                permissionDialog = PermissionRequiredDialog.show(supportFragmentManager)
            } else {
                if (!isRPlus()) {
                    requestWritePermission()
                }
            }
        }
    }

    /**
     * Overrides the base activity's denial hook and replaces any open permission dialog with a new
     * one.
     */
    override fun onStoragePermissionDenied() {
        permissionDialog?.dismiss()
        permissionDialog = PermissionRequiredDialog.show(supportFragmentManager)
    }

    /**
     * Handed to each document page when it is created. Calling it with a DocumentType recolours
     * the toolbar the same way the ldShowingDocType observer does.
     */
    private val onSwitchTab = { docType: DocumentType ->
        updateDocToolbar(docType)
    }

    /**
     * Hides every other added page, then either adds the target page under its tag on first use or
     * shows it again, and refreshes the toolbar for it. commitNow applies the transaction
     * synchronously, so isAdded is accurate on the next call.
     */
    private fun showPage(page: Int) {
        lastPage = page
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        fragments.forEachIndexed { index, mainTabFragment ->
            if (index != page) {
                // Slots that are null or not yet added have nothing to hide.
                if (null != mainTabFragment && mainTabFragment.isAdded) {
                    transaction.hide(mainTabFragment)
                }
            } else {
                var fragment = mainTabFragment
                if (null == fragment) {
                    fragment = createPage(page)
                    fragments[index] = fragment
                }
                if (!fragment!!.isAdded) {
                    transaction.add(R.id.new_fragment, fragment, fragmentTags[index])
                } else {
                    transaction.show(fragment)
                }
                // Settings gets a fixed red toolbar; document pages use the colour of the view
                // model's current document type.
                if (page == PAGE_SETTINGS) {
                    updateSettingsToolbar()
                } else {
                    updateDocToolbar(viewModel.showingDocType)
                }
            }
        }
        transaction.commitNow()
    }

    private fun createPage(page: Int): MainTabFragment {
        return when (page) {
            PAGE_ALL_FILES -> {
                AllFilesFragment.newInstance(onSwitchTab)
            }
            PAGE_RECENT -> {
                RecentFragment.newInstance(onSwitchTab)
            }
            PAGE_BOOKMARKS -> {
                BookmarkFragment.newInstance(onSwitchTab)
            }
            else -> {
                // Any page other than the three document pages becomes a SettingsFragment, which
                // receives no tab-switch callback.
                SettingsFragment()
            }
        }
    }

    /**
     * Hides search, sort and select-all, so select mode cannot be entered from the settings page,
     * and shows the rate button instead.
     */
    private fun updateSettingsToolbar() {
        binding.imgRate.visibility = View.VISIBLE
        binding.imgSearch.visibility = View.GONE
        binding.imgSort.visibility = View.GONE
        binding.imgSelectAll.visibility = View.GONE
        window.setStatusBarColor(resources.getColor(R.color.color_DD202A))
        binding.root.setBackgroundResource(R.color.color_DD202A)
        binding.toolBarLayout.setBackgroundResource(R.color.color_DD202A)
        binding.tvTitle.setText(R.string.reader_main_setting)
    }

    /**
     * Applies documentType.color to the status bar, root and toolbar, then chooses black
     * foregrounds for DocumentAll and white for every other type.
     */
    private fun updateDocToolbar(documentType: DocumentType) {
        Log.i(TAG, "refreshToolbar")
        val colorRes = documentType.color
        window.setStatusBarColor(resources.getColor(colorRes))
        binding.root.setBackgroundColor(resources.getColor(colorRes))
        binding.toolBarLayout.setBackgroundColor(resources.getColor(colorRes))
        // The span offsets below are tied to this 14-character text: 0 to 8 covers "All PDF " and
        // 8 to 14 covers "Reader". Changing the title means changing the offsets too.
        val spannableString = SpannableString("All PDF Reader")
        // "All PDF " and "Reader" get separate colours on the all-documents tab
        if (documentType == DocumentType.DocumentAll) {
            val redSpan = ForegroundColorSpan(getColor(R.color.color_DD202A))
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.black)),
                0,
                8,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                redSpan,
                8,
                14,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            // Other types get a single white span over the full 0 to 14 range.
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.white)),
                0,
                14,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The same black-or-white choice is applied to the search, sort, select-all and back icons
        // and to the select-mode texts, so they match the title.
        binding.imgSearch.setImageTintList(
            ColorStateList.valueOf(
                getColor(
                    if (documentType == DocumentType.DocumentAll) R.color.black else R.color.white
                )
            )
        )
        binding.imgSort.setImageTintList(
            ColorStateList.valueOf(
                getColor(
                    if (documentType == DocumentType.DocumentAll) R.color.black else R.color.white
                )
            )
        )
        binding.imgSelectAll.setImageTintList(
            ColorStateList.valueOf(
                getColor(
                    if (documentType == DocumentType.DocumentAll) R.color.black else R.color.white
                )
            )
        )
        binding.layoutHomeMultiSelectTopBar.ivSelectBack.setImageTintList(
            ColorStateList.valueOf(
                getColor(
                    if (documentType == DocumentType.DocumentAll) R.color.black else R.color.white
                )
            )
        )
        binding.layoutHomeMultiSelectTopBar.checkAll.setBackgroundResource(
            if (documentType == DocumentType.DocumentAll) R.drawable.ic_checkbox_selector_red else R.drawable.ic_checkbox_selector
        )
        binding.layoutHomeMultiSelectTopBar.topSelectAll.setTextColor(
            ColorStateList.valueOf(
                getColor(
                    if (documentType == DocumentType.DocumentAll) R.color.black else R.color.white
                )
            )
        )
        binding.layoutHomeMultiSelectTopBar.tvSelectNum.setTextColor(
            ColorStateList.valueOf(
                getColor(
                    if (documentType == DocumentType.DocumentAll) R.color.black else R.color.white
                )
            )
        )
        // Sort stays hidden on settings and recent, so on recent only search and select-all
        // remain.
        binding.imgRate.visibility = View.GONE
        binding.imgSort.visibility =
            if (lastPage == PAGE_SETTINGS || lastPage == PAGE_RECENT) View.GONE else View.VISIBLE
        binding.imgSearch.visibility = View.VISIBLE
        binding.imgSelectAll.visibility = View.VISIBLE
        binding.tvTitle.setText(spannableString)
    }

    private fun onFilePicked(uri: Uri) {
        Log.i(TAG, "onFilePicked " + uri)
    }

    /**
     * Click targets are handled by id; ids not listed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_search -> {
                ReaderSearchActivity.launch(this)
            }
            // The dialog's callback reloads the documents from storage after a sort choice.
            R.id.img_sort -> {
                PdfListSortDialog.show(supportFragmentManager) {
                    ReaderManager.reloadDocumentsFromStorage(this)
                }
            }
            R.id.img_select_all -> viewModel.isSelectMode = true
            R.id.iv_select_back ->  viewModel.isSelectMode = false
            // After confirmation, the selected documents are marked deleted in the database, the
            // list is reloaded and select mode is left. Nothing changes unless the dialog runs its
            // callback.
            R.id.tv_select_delete -> DeleteDialog.show(supportFragmentManager) {
                val dao = ReaderDatabase.getDatabase().documentDao()
                dao.markDeleted(viewModel.selectedDocs)
                ReaderManager.reloadDocumentsFromStorage(this@ReaderHomeActivity)
                viewModel.isSelectMode = false
            }
            R.id.tv_select_remove -> {
                // Removing from recents asks for confirmation first, while removing bookmarks
                // happens at once. On All Files this button is hidden.
                if (lastPage == PAGE_RECENT) {
                    RecentDeleteDialog.show(supportFragmentManager) {
                        val dao = ReaderDatabase.getDatabase().documentDao()
                        dao.removeRecent(viewModel.selectedDocs)
                        ReaderManager.reloadDocumentsFromStorage(ReaderApp.sApp)
                        viewModel.isSelectMode = false
                    }
                } else if (lastPage == PAGE_BOOKMARKS) {
                    val dao = ReaderDatabase.getDatabase().documentDao()
                    dao.removeBookmark(viewModel.selectedDocs)
                    ReaderManager.reloadDocumentsFromStorage(ReaderApp.sApp)
                    viewModel.isSelectMode = false
                }
            }
            // Copies the selection into an ArrayList for PdfMergeActivity.launch. Merge is visible
            // only for PDFs and enabled only with two or more selected.
            R.id.tv_select_merge -> {
                val list = ArrayList<PdfPreviewEntity>(viewModel.selectedDocs)
                PdfMergeActivity.launch(this, list)
            }
            R.id.tv_select_share -> ShareUtils.shareFileList(this, viewModel.selectedDocs)
        }
    }

    /**
     * Enters select mode on the current page. It tells the page's fragment to show selection,
     * swaps the toolbar and tabs for the select bars, and sets button states directly from the
     * current selection, matching the ldSelectedDocs observer.
     */
    private fun showSelectAll() {
        // Settings, and pages not yet created, have no document fragment to put into select mode.
        if (lastPage == PAGE_SETTINGS) return
        val fragment = fragments[lastPage] ?: return
        (fragment as DocContainerFragment).onShowSelectAll()
        binding.toolBarTools.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        binding.navBottomTabs.visibility = View.GONE
        binding.layoutHomeMultiSelectBottomBar.llMulSelectBottomWrapper.visibility = View.VISIBLE
        binding.layoutHomeMultiSelectTopBar.llMulSelectTopWrapper.visibility = View.VISIBLE
        binding.layoutHomeMultiSelectTopBar.tvSelectNum.text =
            getString(R.string.reader_x_selected, viewModel.selectedDocs.size.toString())
        binding.layoutHomeMultiSelectBottomBar.tvSelectDelete.isEnabled =
            viewModel.selectedDocs.isNotEmpty()
        binding.layoutHomeMultiSelectBottomBar.tvSelectShare.isEnabled =
            viewModel.selectedDocs.isNotEmpty()
        binding.layoutHomeMultiSelectBottomBar.tvSelectMerge.isEnabled =
            viewModel.selectedDocs.size >= 2
        binding.layoutHomeMultiSelectBottomBar.tvSelectRemove.isEnabled =
            viewModel.selectedDocs.isNotEmpty()
        // Merge is offered only while PDFs are shown.
        when (viewModel.showingDocType) {
            DocumentType.DocumentPdf -> binding.layoutHomeMultiSelectBottomBar.tvSelectMerge.visibility =
                View.VISIBLE
            else -> binding.layoutHomeMultiSelectBottomBar.tvSelectMerge.visibility = View.GONE
        }
        // Remove is hidden on All Files and shown on recent and bookmarks, where the onClick
        // branch handles it.
        if (lastPage == PAGE_ALL_FILES) {
            binding.layoutHomeMultiSelectBottomBar.tvSelectRemove.visibility = View.GONE
        } else {
            binding.layoutHomeMultiSelectBottomBar.tvSelectRemove.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves select mode: the fragment hides its selection UI, the normal chrome returns and the
     * count text resets to "0".
     */
    private fun hideSelectAll() {
        if (lastPage == PAGE_SETTINGS) return
        val fragment = fragments[lastPage] ?: return
        (fragment as DocContainerFragment).onHideSelectAll()
        binding.toolBarTools.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.navBottomTabs.visibility = View.VISIBLE
        binding.layoutHomeMultiSelectBottomBar.llMulSelectBottomWrapper.visibility = View.GONE
        binding.layoutHomeMultiSelectTopBar.llMulSelectTopWrapper.visibility = View.GONE
        // Unchecking in code does not pass the isPressed check in onCheckedChanged, so this resets
        // the box without calling onUnChooseAll.
        binding.layoutHomeMultiSelectTopBar.checkAll.isChecked = false
        binding.layoutHomeMultiSelectTopBar.tvSelectNum.text =
            getString(R.string.reader_x_selected, "0")
    }

    /**
     * While the select-mode top bar is visible, back leaves select mode instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.layoutHomeMultiSelectTopBar.llMulSelectTopWrapper.visibility == View.VISIBLE) {
            viewModel.isSelectMode = false
        } else {
            super.onBackPressed()
        }
    }
}
