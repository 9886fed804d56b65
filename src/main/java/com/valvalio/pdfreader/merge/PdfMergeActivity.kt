/*
 * Runs a two-step PDF merge flow by swapping a chooser page and a result page in one container,
 * driven by fragment-result keys that those fragments publish. The launch helpers pack the
 * selected documents into the intent. onCreate hands the documents to the view model, shows the
 * chooser and registers listeners that switch pages, start the merge or finish. currentMode and
 * hasEnteredResult record which page is visible and whether the result page has ever been shown,
 * and back handling reads both. mergePdf runs the view model's merge on the IO dispatcher, then
 * looks up the output in the database and opens it on the home screen.
 */
package com.valvalio.pdfreader.merge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.base.BaseThemeActivity
import com.valvalio.pdfreader.databinding.ActivityMergePdfBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.dialog.HorizontalProgressDialog
import com.valvalio.pdfreader.dialog.OperateInterceptDialog
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfMergeActivity : BaseThemeActivity() {

    private lateinit var binding: ActivityMergePdfBinding
    private lateinit var viewModel: PdfMergeViewModel
    private val resultFragment: ReaderMergeResultFragment by lazy {
        ReaderMergeResultFragment()
    }
    private val chooserFragment: ReaderMergeChooserFragment by lazy {
        ReaderMergeChooserFragment()
    }


    companion object {
        private const val TAG = "PdfMergeActivity"
        private const val EXTRA_PDF_ENTITY = "EXTRA_PDF_ENTITY"
        private const val RESULT_FRAGMENT_TAG = "resultFragment"
        private const val CHOOSER_FRAGMENT_TAG = "chooserFragment"
        fun launch(context: Context, pdfPreviewEntity: ArrayList<PdfPreviewEntity>) {
            context.startActivity(createIntent(context, pdfPreviewEntity))
        }

        fun launch(context: Context, pdfPreviewEntity: PdfPreviewEntity) {
            context.startActivity(createIntent(context, arrayListOf(pdfPreviewEntity)))
        }

        private fun createIntent(
            context: Context,
            documents: ArrayList<PdfPreviewEntity>
        ): Intent {
            return Intent(context, PdfMergeActivity::class.java).apply {
                putParcelableArrayListExtra(
                    EXTRA_PDF_ENTITY,
                    documents
                )
            }
        }
    }

    private var hasEnteredResult = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance with saved state is closed rather than restored, so the flow only
        // ever starts fresh from launch.
        if (savedInstanceState != null) {
            finish()
            return
        }
        binding = ActivityMergePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[PdfMergeViewModel::class.java]
        val entities = intent?.getParcelableArrayListExtra<PdfPreviewEntity>(EXTRA_PDF_ENTITY)
        // Without the extra there is nothing to merge, so the screen closes before any listener is
        // registered.
        if (entities == null) {
            finish()
            return
        }
        viewModel.bindPdfEntity(entities)
        //初始化界面
        showChooserPage()
        //设置监听
        supportFragmentManager.setFragmentResultListener(
            ReaderMergeChooserFragment.ACTION_CONTINUE,
            this
        ) { requestKey, result ->
            showResultPage()
            // Clearing the key drops any result still stored for it, so the same continue is not
            // delivered a second time.
            supportFragmentManager.clearFragmentResult(requestKey)
        }
        supportFragmentManager.setFragmentResultListener(
            ReaderMergeChooserFragment.ACTION_BACK,
            this
        ) { requestKey, result ->
            if (hasEnteredResult) {
                showResultPage()
            } else {
                finish()
            }
        }
        supportFragmentManager.setFragmentResultListener(
            ReaderMergeResultFragment.ACTION_NAME,
            this
        ) { requestKey, result ->
            val resultName = result.getString(ReaderMergeResultFragment.ACTION_NAME)
            // The result page must put the chosen file name under the same ACTION_NAME key it uses
            // as the request key.
            mergePdf(resultName!!)
            supportFragmentManager.clearFragmentResult(requestKey)
        }
        supportFragmentManager.setFragmentResultListener(
            ReaderMergeResultFragment.ACTION_CHOOSE,
            this
        ) { requestKey, result ->
            showChooserPage()
        }
        supportFragmentManager.setFragmentResultListener(
            ReaderMergeResultFragment.ACTION_QUIT,
            this
        ) { requestKey, result ->
            finish()
        }

    }

    /**
     * 0 means the chooser is showing and 1 means the result page is showing; onBackPressed
     * branches on this value.
     */
    private var currentMode: Int = 0
    private fun showChooserPage() {
        currentMode = 0
        // Pages are hidden and shown rather than replaced, so each fragment keeps its state across
        // switches; each lazy instance is added to the container only the first time.
        supportFragmentManager.beginTransaction().apply {
            if (resultFragment.isAdded) {
                hide(resultFragment)
            }
            if (chooserFragment.isAdded) {
                show(chooserFragment)
            } else {
                add(R.id.container, chooserFragment, CHOOSER_FRAGMENT_TAG)
            }
            // commitNow applies the transaction synchronously, so the isAdded checks on the next
            // switch already see this change.
            commitNow()
        }
    }

    override fun onBackPressed() {
        // On the result page, back opens a confirmation dialog and finishes only from its confirm
        // callback; on the chooser it behaves like ACTION_BACK.
        if (currentMode == 1) {
            OperateInterceptDialog.show(supportFragmentManager,
                getString(R.string.reader_quit_merging),
                getString(R.string.reader_quit_toast)
            ) {
                finish()
            }
        } else {
            if (hasEnteredResult) {
                showResultPage()
            } else {
                finish()
            }
        }

    }

    @SuppressLint("CommitTransaction")
    private fun showResultPage() {
        currentMode = 1
        hasEnteredResult = true
        supportFragmentManager.beginTransaction().apply {
            if (chooserFragment.isAdded) {
                hide(chooserFragment)
            }
            if (resultFragment.isAdded) {
                show(resultFragment)
            } else {
                add(R.id.container, resultFragment, RESULT_FRAGMENT_TAG)
            }
            commitNow()
        }
    }

    private fun mergePdf(name: String) {
        val dialog = HorizontalProgressDialog.show(
            supportFragmentManager,
            getString(R.string.reader_merging_with_no_progress)
        )
        // The progress is set to 99 of 100 up front, and it never moves afterwards.
        dialog.updateProgress(99, 100)
        lifecycleScope.launch(Dispatchers.IO) {
            // If the merge returns null, the dialog simply closes on the main thread and the user
            // stays on this screen.
            val file = viewModel.mergeSelected(this@PdfMergeActivity, name)
            lifecycleScope.launch(Dispatchers.Main) {
                dialog.dismiss()
                if (file != null) {
                    // The merged file is matched to its database row by absolute path, and only a
                    // found row opens the home screen and closes this one.
                    val document = ReaderDatabase.getDatabase().documentDao()
                        .getDocumentByPath(file.absolutePath)
                    if (document != null) {
                        ReaderHomeActivity.launchWithMerge(
                            this@PdfMergeActivity,
                            document
                        )
                        finish()
                    }
                }
            }
        }
    }
}
