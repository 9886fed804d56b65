/*
 * Displays a PDF passed in through an intent extra, hosting the rendering in a PdfViewerFragment
 * and handling the toolbar and more-menu actions around it. onCreate reads the entity and wires
 * the buttons. If the file needs a password, it creates the fragment only after InputPwdDialog
 * confirms the password; otherwise it creates the fragment right away. The accepted password is
 * kept in a field that is handed to the fragment and later to the split screen.
 * ShowPdfMoreMenuDialog calls back into merge, split, go-to-page, details, print and bookmark
 * handlers, while the fragment reports page changes back to update the counter.
 */
package com.valvalio.pdfreader.app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Bundle
import android.view.View
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.base.BaseThemeActivity
import com.valvalio.pdfreader.bookmark.BookmarkManager
import com.valvalio.pdfreader.databinding.LayoutPdfViewEditor2Binding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.dialog.DetailInfoDialog
import com.valvalio.pdfreader.dialog.GoToPageDialog
import com.valvalio.pdfreader.dialog.InputPwdDialog
import com.valvalio.pdfreader.dialog.ShowPdfMoreMenuDialog
import com.valvalio.pdfreader.dialog.SimpleTipDialog
import com.valvalio.pdfreader.merge.PdfMergeActivity
import com.valvalio.pdfreader.split.PdfSplitActivity
import com.valvalio.pdfreader.utils.PdfFileUtils
import com.valvalio.pdfreader.utils.PrintUtils
import com.valvalio.pdfreader.utils.ShareUtils
import com.valvalio.pdfreader.utils.ToastUtils
import java.io.File

class PdfViewerActivity : BaseThemeActivity(), ShowPdfMoreMenuDialog.MoreMenuCallback,
    PdfViewerFragment.PdfViewListener {

    private lateinit var binding: LayoutPdfViewEditor2Binding
    private lateinit var pdfPreviewEntity: PdfPreviewEntity
    private lateinit var pdfFragment: PdfViewerFragment
    private var password = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPdfViewEditor2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIv.setOnClickListener {
            finish()
        }
        // A missing extra finishes the activity and returns before initView, so no later code
        // reads an uninitialized pdfPreviewEntity.
        pdfPreviewEntity = intent?.getParcelableExtra(EXTRA_PDF_ENTITY) ?: run {
            finish()
            return
        }
        initView()

        val isNeedPwd = PdfFileUtils.isPdfNeedPassword(this, File(pdfPreviewEntity.path))
        // The else branch yields Unit from showPdfView, so result is null only when
        // InputPwdDialog.show itself returns null.
        val result = if (isNeedPwd) {
            // The first callback gets the typed password and returns whether it opened the file,
            // while the second callback closes the viewer.
            InputPwdDialog.show(supportFragmentManager, {
                // 检测密码
                val isPasswordCorrect =
                    PdfFileUtils.isPdfPasswordCorrect(this, File(pdfPreviewEntity.path), it)
                if (isPasswordCorrect) {
                    // Stored before showPdfView because newInstance receives the password at
                    // creation time.
                    password = it
                    showPdfView()
                }
                isPasswordCorrect
            }, {
                finish()
            })
        } else {
            showPdfView()
        }
        // The password dialog could not be shown
        if (result == null) {
            finish()
        }
    }

    private fun showPdfView() {
        // replace, not add, so a repeated call swaps the fragment in R.id.pdfView rather than
        // stacking a second one.
        pdfFragment = PdfViewerFragment.newInstance(pdfPreviewEntity, password, this)
        supportFragmentManager.beginTransaction().replace(
            R.id.pdfView, pdfFragment, "pdfFragment"
        )
            .commit()
    }

    private fun initView() {

        binding.moreIv.setOnClickListener {
            ShowPdfMoreMenuDialog.show(supportFragmentManager, pdfPreviewEntity, this)
        }
        binding.shareIv.setOnClickListener {
            ShareUtils.shareFile(this, pdfPreviewEntity)
        }
        binding.rotateIv.setOnClickListener {
            // Any value other than forced landscape, including the initial unspecified one,
            // switches to landscape, and a second tap releases the lock.
            requestedOrientation = if (requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
                SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // The file name banner shows on open and hides itself after 2000 ms.
        binding.pageToastLine.visibility = View.VISIBLE
        binding.fileNameTv.visibility = View.VISIBLE
        binding.fileNameTv.text = pdfPreviewEntity.name
        binding.fileNameTv.postDelayed({
            binding.pageToastLine.visibility = View.GONE
            binding.fileNameTv.visibility = View.GONE
        }, 2000)
    }


    companion object {

        private const val EXTRA_PDF_ENTITY = "EXTRA_PDF_ENTITY"

        private const val TAG = "PdfViewerActivity"
        /**
         * The entity travels as a parcelable extra under EXTRA_PDF_ENTITY, which onCreate reads
         * back.
         */
        fun launch(context: Context, pdfPreviewEntity: PdfPreviewEntity) {
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra(EXTRA_PDF_ENTITY, pdfPreviewEntity)
            context.startActivity(intent)
        }

    }

    override fun onMerge() {
        PdfMergeActivity.launch(this, pdfPreviewEntity)
    }

    override fun onSplit() {
        // The password is passed on so the split screen can open an encrypted file too.
        PdfSplitActivity.launch(this, pdfPreviewEntity, password)
    }

    override fun onGotoPage() {
        GoToPageDialog.show(supportFragmentManager, pdfFragment.getPageCount()) {
            // The dialog returns a 1-based page number and the fragment takes a 0-based index, so
            // page 5 scrolls to index 4.
            pdfFragment.scrollToPage(it - 1, false)
        }
    }

    override fun onDetails() {
        DetailInfoDialog.show(supportFragmentManager, pdfPreviewEntity)
    }

    override fun onPrint() {
        // Encrypted files get an explanatory tip instead of a print job.
        if (pdfPreviewEntity.encrypted) {

            SimpleTipDialog.show(
                supportFragmentManager,
                getString(R.string.reader_unable_print),
                getString(R.string.reader_unable_print_toast)
            )
        } else {
            PrintUtils.print(this, pdfPreviewEntity)
        }
    }

    override fun onFavorite() {
        // A favorite value of 1 marks the file as bookmarked, so each tap toggles it.
        if (pdfPreviewEntity.favorite == 1) {
            BookmarkManager.removeBookmark(pdfPreviewEntity)
            ToastUtils.showDrawableToast(
                getString(
                    R.string.reader_removed_from_x, getString(R.string.reader_bookmark)
                ), true, null
            )
        } else {
            BookmarkManager.addBookmark(pdfPreviewEntity)
            ToastUtils.showDrawableToast(
                getString(
                    R.string.reader_added_to_x, getString(R.string.reader_bookmark)
                ), false, getDrawable(R.drawable.ic_home_bookmark)
            )
        }
        // Reloaded by id so the favorite flag matches what BookmarkManager changed, and the next
        // tap toggles from the fresh value.
        pdfPreviewEntity =
            ReaderDatabase.database.documentDao().getDocumentById(pdfPreviewEntity.id)!!
    }


    override fun onPageChanged(pageIndex: Int, pageCount: Int) {
        // The index is shown exactly as the fragment reports it, with nothing added.
        binding.currentPageTv.text = pageIndex.toString()
        binding.totalPageTv.text = pageCount.toString()
    }

    override fun onShare() {}
}
