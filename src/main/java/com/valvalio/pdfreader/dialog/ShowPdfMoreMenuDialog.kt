/*
 * Shows a menu of actions for one document and forwards most choices to a MoreMenuCallback
 * supplied by the caller. show stores the entity in the arguments and the callback in a plain
 * field, so only the entity is read back through requireArguments in initView. Which rows are
 * visible depends on the item type. Every row except favorite closes the dialog. Sharing is done
 * here directly, while favorite is passed to the callback, after which the entity is reread from
 * ReaderDatabase to refresh the icon.
 */
package com.valvalio.pdfreader.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.base.DOCUMENT_EXCEL
import com.valvalio.pdfreader.base.DOCUMENT_PDF
import com.valvalio.pdfreader.databinding.ShowPdfMoreMenuDialogBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.utils.ShareUtils

class ShowPdfMoreMenuDialog : BaseDialogFragment() {
    
    companion object {
        private const val TAG = "PdfPageMoreMenuDialog"
        
        private const val KEY_RECENT = "key_recent"
        
        fun show(
            fm: FragmentManager, item: PdfPreviewEntity, callback: MoreMenuCallback?
        ): ShowPdfMoreMenuDialog {
            val dialog = ShowPdfMoreMenuDialog()
            // The callback lives in a field rather than in the arguments, so it is present only on
            // the instance created here.
            dialog.callback = callback
            val bundle = Bundle()
            bundle.putParcelable(TAG, item)
            dialog.arguments = bundle
            // Arguments are attached before show, so they are already in place when initView
            // requires them.
            dialog.show(fm, TAG)
            return dialog
        }
    }
    
    interface MoreMenuCallback {
        fun onMerge()
        fun onSplit()
        fun onShare()
        fun onPrint()
        fun onGotoPage()
        fun onDetails()
        fun onFavorite()
    }
    
    private lateinit var binding: ShowPdfMoreMenuDialogBinding
    
    private var callback: MoreMenuCallback? = null
    
    private lateinit var document: PdfPreviewEntity
    
    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ShowPdfMoreMenuDialogBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun initView() {
        // Both requireArguments and !! throw if the entity is missing, so this dialog must be
        // opened through show.
        document = requireArguments().getParcelable(TAG)!!
        // Merge, split and print are offered only for PDFs; go-to is also hidden for Excel.
        if (document.itemType != DOCUMENT_PDF) {
            binding.showPdfMenuMerge.visibility = View.GONE
            binding.showPdfMenuSplit.visibility = View.GONE
            binding.showPdfMenuPrint.visibility = View.GONE
        }
        if (document.itemType == DOCUMENT_EXCEL) {
            binding.showPdfMenuGoTo.visibility = View.GONE
        }
        binding.diaMainMoreName.text = document.name
        binding.diaMainMorePath.text = document.path
        binding.showPdfMenuMerge.setOnClickListener {
            // Merge, split, go-to and details dismiss before calling back. Share and print act
            // first and dismiss afterwards.
            dismiss()
            callback?.onMerge()
        }
        binding.showPdfMenuSplit.setOnClickListener {
            dismiss()
            callback?.onSplit()
        }
        binding.showPdfMenuGoTo.setOnClickListener {
            dismiss()
            callback?.onGotoPage()
        }
        binding.showPdfMenuDetail.setOnClickListener {
            dismiss()
            callback?.onDetails()
        }
        binding.showPdfMenuShare.setOnClickListener {
            ShareUtils.shareFile(requireContext(), document)
            dismiss()
        }
        binding.showPdfMenuPrint.setOnClickListener {
            callback?.onPrint()
            dismiss()
        }
        binding.favoriteLayout.setOnClickListener {
            callback?.onFavorite()
            // The entity is reread after the callback, so the icon reflects whatever was stored
            // for this id. The !! fails if no row with that id remains. The dialog stays open so
            // the changed icon is visible.
            document = ReaderDatabase.getDatabase().documentDao().getDocumentById(document.id)!!
            updateFavIcon()
        }
        updateFavIcon()
    }
    
    private fun updateFavIcon() {
        // Only a favorite value of exactly 1 selects the filled icon; any other value shows the
        // plain one.
        binding.showPdfMenuFavorite.setImageResource(
            if (document.favorite == 1) R.drawable.ic_more_bookmark_selected
            else R.drawable.ic_more_bookmark
        )
    }
}
