/*
 * Runs a two-page PDF split flow in one container: a page-selection preview and a result page,
 * swapped by hiding and showing two fragments. The document entity and password arrive as intent
 * extras and go to the shared view model before any page is shown. A fragment result from the
 * preview moves to the result page, and the result page's action result runs the split off the
 * main thread. The produced files are matched to database records and passed to the home screen.
 * Back handling depends on currentMode and hasEnteredResultPage.
 */
package com.valvalio.pdfreader.split

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.base.BaseThemeActivity
import com.valvalio.pdfreader.databinding.ActivitySplitPdfBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.dialog.HorizontalProgressDialog
import com.valvalio.pdfreader.dialog.OperateInterceptDialog
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfSplitActivity : BaseThemeActivity() {
    companion object {
        private const val TAG = "PdfSplitActivity"
        private const val EXTRA_PDF_PASSWORD = "EXTRA_PDF_PASSWORD"
        private const val EXTRA_PDF_ENTITY = "EXTRA_PDF_ENTITY"
        private const val PREVIEW_FRAGMENT_TAG = "previewFragment"
        private const val RESULT_FRAGMENT_TAG = "resultFragment"

        fun launch(context: Context, pdfPreviewEntity: PdfPreviewEntity, password: String) {
            val intent = createIntent(context, pdfPreviewEntity, password)
            context.startActivity(intent)
        }

        /**
         * The extra keys here must match the ones onCreate reads back; the entity travels as a
         * Parcelable.
         */
        private fun createIntent(context: Context, pdfPreviewEntity: PdfPreviewEntity, password: String): Intent {
            return Intent(context, PdfSplitActivity::class.java).apply {
                putExtra(EXTRA_PDF_ENTITY, pdfPreviewEntity)
                putExtra(EXTRA_PDF_PASSWORD, password)
            }
        }
    }

    private lateinit var binding: ActivitySplitPdfBinding
    /**
     * Assigned in onCreate before any fragment is committed, so fragments added later find it
     * initialized.
     */
    lateinit var viewModel: PdfSplitViewModel

    /**
     * Each fragment is created once per activity instance, and its isAdded state decides between
     * add and show.
     */
    private val previewFragment by lazy { PdfSplitPreviewFragment() }
    private val resultFragment by lazy { PdfSplitResultFragment() }

    // 0 = preview page, 1 = result page
    private var currentMode = 0
    /**
     * Set on the first visit to the result page and never reset, so back from a preview reached
     * through tvSplitAdd returns to the result page.
     */
    private var hasEnteredResultPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is closed instead of being rebuilt
        if (savedInstanceState != null) {
            finish()
            return
        }
        binding = ActivitySplitPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[PdfSplitViewModel::class.java]
        // A missing password becomes an empty string.
        val password = intent?.getStringExtra(EXTRA_PDF_PASSWORD)?:""
        val pdfEntity = intent?.getParcelableExtra<PdfPreviewEntity?>(EXTRA_PDF_ENTITY)
        // Without an entity there is nothing to split, so the activity closes before adding any
        // fragment.
        if (pdfEntity == null) {
            finish()
            return
        }

        viewModel.bindPdfEntity(this, pdfEntity, password)
        showPreviewPage()

        binding.run {
            // Flips the checkbox and passes the new state on: a checked box becomes unchecked and
            // calls selectAll(false).
            layoutAll.setOnClickListener {
                if (checkAll.isChecked) {
                    checkAll.isChecked = false
                    previewFragment.selectAll(false)
                } else {
                    checkAll.isChecked = true
                    previewFragment.selectAll(true)
                }
            }
            tvSplitAdd.setOnClickListener {
                showPreviewPage()
            }
            ivSplitBack.setOnClickListener {
                onBackPressed()
            }
        }

        // After switching pages, any result still stored under this key is cleared.
        supportFragmentManager.setFragmentResultListener(PdfSplitPreviewFragment.SPLIT_DOCUMENT_REQUEST_KEY,
            this) { requestKey, _ ->
            showResultPage()
            supportFragmentManager.clearFragmentResult(requestKey)
        }

        supportFragmentManager.setFragmentResultListener(PdfSplitResultFragment.ACTION_SPLIT,
            this) { _, _ ->
            val horizontalProgressDialog = HorizontalProgressDialog.show(supportFragmentManager,
                getString(R.string.reader_splitting_with_no_progress))
            // The split runs on the IO dispatcher, and the dialog and navigation work moves back
            // to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val splitFileList = viewModel.splitPdfDocument(this@PdfSplitActivity)
                lifecycleScope.launch(Dispatchers.Main) {
                    horizontalProgressDialog.updateProgress(99, 100)
                    horizontalProgressDialog.dismiss()
                    // Files with no database record for their absolute path are dropped, so the
                    // list can be shorter than splitFileList.
                    val pdfPreviewEntityList = splitFileList.mapNotNullTo(ArrayList()) { file ->
                        ReaderDatabase.getDatabase().documentDao().getDocumentByPath(file.absolutePath)
                    }
                    ReaderHomeActivity.launchWithSplit(this@PdfSplitActivity, pdfPreviewEntityList)
                    finish()
                }
            }
        }
    }

    private fun showPreviewPage() {
        currentMode = 0
        // commitNow applies the transaction at once, so later isAdded checks see the new state.
        supportFragmentManager.commitNow {
            if (resultFragment.isAdded) {
                hide(resultFragment)
            }
            if (previewFragment.isAdded) {
                show(previewFragment)
            } else {
                add(R.id.container, previewFragment, PREVIEW_FRAGMENT_TAG)
            }
        }
        binding.run {
            layoutAll.isVisible = true
            tvSplitAdd.isVisible = false
        }
    }

    private fun showResultPage() {
        currentMode = 1
        hasEnteredResultPage = true
        supportFragmentManager.commitNow {
            if (previewFragment.isAdded) {
                hide(previewFragment)
            }
            if (resultFragment.isAdded) {
                show(resultFragment)
            } else {
                add(R.id.container, resultFragment, RESULT_FRAGMENT_TAG)
            }
        }
        binding.run {
            layoutAll.isVisible = false
            tvSplitAdd.isVisible = true
        }
    }

    /**
     * On the result page, the activity finishes only from the dialog's confirm callback. On a
     * preview reached after the result page, back shows the result page again. On the first
     * preview, back closes the activity.
     */
    override fun onBackPressed() {
        if (currentMode == 1) {
            OperateInterceptDialog.show(
                supportFragmentManager, getString(R.string.reader_quit_splitting),
                getString(R.string.reader_quit_toast)
            ) {
                finish()
            }
        } else if (hasEnteredResultPage) {
            showResultPage()
        } else {
            finish()
        }
    }
}
