/*
 * Shows a menu of actions for one stored document, such as bookmarking, renaming, password
 * handling, details, deleting, removing from recents, sharing, and merging or splitting PDFs. The
 * companion show method opens the dialog and attaches the document entity and a recent flag as
 * arguments. initView later reads these arguments and wires every row of the menu. It relies on
 * doCreateView having already set binding and parentActivity. Most rows dismiss this menu first
 * and then hand the document to another dialog on parentFragmentManager, or to an activity.
 */
package com.valvalio.pdfreader.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.ReaderApp
import com.valvalio.pdfreader.base.DOCUMENT_EXCEL
import com.valvalio.pdfreader.base.DOCUMENT_PDF
import com.valvalio.pdfreader.base.DOCUMENT_PPT
import com.valvalio.pdfreader.base.DOCUMENT_WORD
import com.valvalio.pdfreader.bookmark.BookmarkManager
import com.valvalio.pdfreader.databinding.LayoutPdfMoreMenuDialogBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.merge.PdfMergeActivity
import com.valvalio.pdfreader.split.PdfSplitActivity
import com.valvalio.pdfreader.utils.ShareUtils
import com.valvalio.pdfreader.utils.ToastUtils

class PdfMoreMenuDialog : BaseDialogFragment() {

    companion object {

        /**
         * The arguments are assigned after show(). This works because DialogFragment.show commits
         * its fragment transaction asynchronously, so the bundle is in place before the fragment
         * is created and initView reads it.
         */
        fun show(fm: FragmentManager, item: PdfPreviewEntity, isFromRecent: Boolean): PdfMoreMenuDialog {
            val dialog = PdfMoreMenuDialog()
            dialog.show(fm, TAG)
            val bundle = Bundle()
            bundle.putParcelable(TAG, item)
            bundle.putBoolean(KEY_RECENT, isFromRecent)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * TAG is both the fragment tag and the bundle key under which the entity is stored.
         */
        private const val TAG = "PdfMoreMenuDialog"
        private const val KEY_RECENT = "key_recent"
    }

    private lateinit var binding: LayoutPdfMoreMenuDialogBinding
    /**
     * Set in initView and replaced with a fresh database copy after each bookmark toggle, so later
     * clicks see the current favorite value.
     */
    internal lateinit var document: PdfPreviewEntity
    /**
     * Captured in doCreateView so that merge and split can still launch from a password-dialog
     * callback that runs after this menu is dismissed.
     */
    internal lateinit var parentActivity: Activity

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        parentActivity = requireActivity()
        binding =
            LayoutPdfMoreMenuDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Without arguments the recent flag falls back to false, which hides the remove row.
        val isFromRecent = arguments?.getBoolean(KEY_RECENT, false) ?: false
        // The let block ends in an expression that evaluates to Unit, which is non-null, so the
        // elvis dismiss() runs only when no entity was stored under TAG.
        arguments?.getParcelable<PdfPreviewEntity>(TAG)?.let {
            document = it

            binding.diaMainMoreName.text = document.name
            binding.diaMainMorePath.text = document.path
            // The remove label is always built for the recent list, since that row is shown only
            // when isFromRecent is true.
            binding.tvMoreMenuRemove.text = requireContext().getString(
                R.string.reader_remove_from_x,
                requireContext().getString(R.string.reader_recent)
            )

            updateFavIcon()
            binding.favoriteLayout.setOnClickListener {
                // A favorite value of 1 means the document is bookmarked, so each click flips the
                // bookmark state. Only adding a bookmark shows a drawable in the toast.
                if (document.favorite == 1) {
                    BookmarkManager.removeBookmark(document)
                    ToastUtils.showDrawableToast(
                        requireContext().getString(
                            R.string.reader_removed_from_x,
                            requireContext().getString(R.string.reader_bookmark)
                        ), true, null
                    )
                } else {
                    BookmarkManager.addBookmark(document)
                    ToastUtils.showDrawableToast(
                        requireContext().getString(
                            R.string.reader_added_to_x,
                            requireContext().getString(R.string.reader_bookmark)
                        ), false,
                        requireContext().getDrawable(R.drawable.ic_home_bookmark)
                    )
                }
                // Reload the stored entity so the icon shows the updated favorite state
                document = ReaderDatabase.getDatabase().documentDao().getDocumentById(document.id)!!
                updateFavIcon()
            }

            binding.tvMoreMenuRename.setOnClickListener {
                // The menu is dismissed before the next dialog opens. The follow-up dialog goes on
                // parentFragmentManager so it does not belong to this dismissed fragment.
                dismiss()
                RenameDialog.show(parentFragmentManager, document)
            }

            binding.tvMoreMenuSetPassword.setOnClickListener {
                dismiss()
                PdfSetPasswordDialog.show(parentFragmentManager, document)
            }

            binding.tvMoreMenuDetail.setOnClickListener {
                dismiss()
                DetailInfoDialog.show(parentFragmentManager, document)
            }

            binding.tvMoreMenuDelete.setOnClickListener {
                dismiss()
                DeleteDialog.show(parentFragmentManager) {
                    // Delete is a flag of 1 plus a timestamp on the row, not a file removal. The
                    // document list is then reloaded with the application context because this
                    // dialog is already gone.
                    ReaderDatabase.getDatabase().documentDao().updateDelete(document.id, 1, System.currentTimeMillis())
                    ReaderManager.reloadDocumentsFromStorage(ReaderApp.sApp)
                }
            }

            with(binding) {
                tvMoreMenuRemove.isVisible = isFromRecent
                tvMoreMenuRemove.setOnClickListener {
                    dismiss()
                    RecentDeleteDialog.show(parentFragmentManager) {
                        // Removing from recents writes 0 for both the recent flag and its time
                        // value, then reloads the lists the same way delete does.
                        ReaderDatabase.getDatabase().documentDao().updateRecent(document.id, 0, 0)
                        ReaderManager.reloadDocumentsFromStorage(ReaderApp.sApp)
                    }
                }

                tvMoreMenuShare.setOnClickListener {
                    ShareUtils.shareFile(requireContext(), document)
                    dismiss()
                }

                // For an encrypted document the row offers removal, with an open-lock icon, and
                // the cover shows a lock. Otherwise it offers setting a password, and the cover
                // follows the document type.
                if (document.encrypted) {
                    tvMoreMenuSetPassword.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_more_set_password_open, 0, 0, 0
                    )
                    tvMoreMenuSetPassword.text = getString(R.string.reader_remove_password)
                    itemIcon.setImageResource(R.drawable.ic_home_cover_lock)
                } else {
                    tvMoreMenuSetPassword.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_more_set_password, 0, 0, 0
                    )
                    tvMoreMenuSetPassword.text = getString(R.string.reader_set_password)
                    itemIcon.setImageResource(
                        when (document.itemType) {
                            DOCUMENT_WORD -> R.drawable.ic_home_doc
                            DOCUMENT_EXCEL -> R.drawable.ic_home_xls
                            DOCUMENT_PPT -> R.drawable.ic_home_ppt
                            else -> R.drawable.ic_home_cover
                        }
                    )
                }

                tvMoreMenuMergePdf.setOnClickListener {
                    // An encrypted PDF must pass the password dialog before merging, and its
                    // callback ignores the entered passwords. dismiss() runs at once after the
                    // password dialog opens, not after launch.
                    if (document.encrypted) {
                        OperateInputPasswordDialog.show(
                            parentFragmentManager, arrayOf(document)
                        ) {
                            PdfMergeActivity.launch(parentActivity, document)
                        }
                    } else {
                        PdfMergeActivity.launch(parentActivity, document)
                    }
                    dismiss()
                }
                tvMoreMenuSplitPdf.setOnClickListener {
                    if (document.encrypted) {
                        OperateInputPasswordDialog.show(
                            parentFragmentManager, arrayOf(document)
                        ) {
                            // The callback gets passwords keyed by document. If none exists for
                            // this document, split is not launched. An unencrypted PDF is split
                            // with an empty password string.
                            it[document]?.let {
                                PdfSplitActivity.launch(parentActivity, document, it)
                            }
                        }
                    } else {
                        PdfSplitActivity.launch(parentActivity, document, "")
                    }
                    dismiss()
                }
                // Password, merge and split apply only to PDFs. The spacer is hidden for every
                // other type.
                if (document.itemType != DOCUMENT_PDF) {
                    middleSpace.isVisible = false
                    tvMoreMenuSetPassword.isVisible = false
                    tvMoreMenuMergePdf.isVisible = false
                    tvMoreMenuSplitPdf.isVisible = false
                } else {
                    tvMoreMenuSetPassword.isVisible = true
                    tvMoreMenuMergePdf.isVisible = true
                    tvMoreMenuSplitPdf.isVisible = true
                }
            }

        } ?: dismiss()
    }

    /**
     * Called once during setup and again after each toggle, showing the selected bookmark icon
     * only when favorite equals 1.
     */
    private fun updateFavIcon() {
        binding.favoriteIcon.setImageResource(
            if (document.favorite == 1) R.drawable.ic_more_bookmark_selected else R.drawable.ic_more_bookmark
        )
    }
}
