/*
 * Lets the user rename one document file on disk from a dialog. The static show method puts the
 * entity into the arguments under TAG, and initView reads it back, either wiring the views or
 * dismissing when it is absent. The edit field starts out filled with the current name. Both the
 * keyboard Done action and the OK button go through rename. rename checks for a clash in the same
 * folder, then onRename moves the file, keeping its extension, and asks ReaderManager to reload
 * documents from storage.
 */
package com.valvalio.pdfreader.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.DialogRenameBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.utils.KeyboardUtils
import com.valvalio.pdfreader.utils.ToastUtils
import java.io.File

class RenameDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "RenameDialog"
        /**
         * The same TAG string serves as the fragment tag and as the argument key that initView
         * reads, so both sides must keep using it.
         */
        fun show(
            fm: FragmentManager, item: PdfPreviewEntity
        ): RenameDialog {
            val dialog = RenameDialog()
            dialog.show(fm, TAG)
            val bundle = Bundle()
            bundle.putParcelable(TAG, item)
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var binding: DialogRenameBinding
    
    private lateinit var document: PdfPreviewEntity

    private var hintStr = ""

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogRenameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // A missing argument makes the dialog dismiss itself without ever assigning the lateinit
        // document, so doInitView and the rename methods are never reached in that case.
        val doc = arguments?.getParcelable<PdfPreviewEntity>(TAG)
        if (doc != null) {
            document = doc
            doInitView()
        } else {
            dismiss()
        }
    }

    private fun doInitView() {
        binding.titleTv.setText(R.string.reader_rename)
        binding.ivIcon.setImageResource(R.drawable.ic_home_rename)
        // The error row starts hidden and is shown only by rename, when the target file already
        // exists.
        binding.wrongLl.visibility = View.GONE
        binding.diaEnterFileNameEt.hint = document.name
        binding.diaEnterFileNameEt.isFocusable = true
        binding.diaEnterFileNameEt.isFocusableInTouchMode = true
        binding.diaEnterFileNameEt.requestFocus()
        binding.diaEnterFileNameEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
        // The filter is installed before setText, so the prefilled name also passes through
        // RenameInputFilter.
        binding.diaEnterFileNameEt.filters = arrayOf<InputFilter>(RenameInputFilter())
        binding.diaEnterFileNameEt.setText(document.name)
        // This puts the cursor after the last character, so a 7-character name gives selection
        // index 7 and typing appends to it.
        binding.diaEnterFileNameEt.setSelection(document.name.length)
        binding.diaEnterFileNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This keeps the clear button in step with the text: hidden when the field is empty,
            // shown otherwise.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.diaClearContent.visibility = View.GONE
                } else {
                    binding.diaClearContent.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.diaEnterFileNameEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action is consumed. Returning false for any other action leaves it
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    rename()
                    return true
                }
                return false
            }
        })
        binding.diaClearContent.visibility = View.VISIBLE
        // setText("") first fires onTextChanged, which sets the button to GONE. The next line then
        // overrides that with INVISIBLE, so the button keeps its layout space.
        binding.diaClearContent.setOnClickListener { view ->
            binding.diaEnterFileNameEt.setText("")
            view.visibility = View.INVISIBLE
        }
        binding.diaEnterFileNameCancel.setOnClickListener { dismiss() }
        binding.diaEnterFileNameOk.setOnClickListener { rename() }
        // requireDialog throws if the fragment has no dialog, and the !! fails if that dialog has
        // no window.
        KeyboardUtils.showKeyboard(requireDialog().window!!)
    }

    /**
     * Empty input only hides the error row and leaves the dialog open. A clashing name shows the
     * in-use message and also keeps it open. Otherwise the file is renamed and the dialog closes
     * whether or not the move succeeded.
     */
    private fun rename() {
        val newName = binding.diaEnterFileNameEt.text.toString()
        if (TextUtils.isEmpty(newName)) {
            binding.wrongLl.visibility = View.GONE
        } else {
            val isExists = checkNewNameExist(newName)
            if (isExists) {
                binding.wrongLl.visibility = View.VISIBLE
                binding.wrongTv.text = requireContext().getString(R.string.reader_already_in_use)
            } else {
                onRename(newName)
                dismiss()
            }
        }
    }

    /**
     * This builds the same target path that onRename uses: for /docs/a.pdf and new name b, it
     * checks /docs/b.pdf. Entering the unchanged name is therefore reported as in use, because the
     * file itself exists.
     */
    private fun checkNewNameExist(newName: String): Boolean {
        val parent = File(document.path).parent
        // The renamed file keeps the original extension
        val destFile = File(parent, "${newName}.${File(document.path).extension}")
        return destFile.exists()
    }

    private fun onRename(newName: String) {
        val file = File(document.path)
        val parent = File(document.path).parent
        val newFile = File(parent, "${newName}.${file.extension}")
        // renameTo reports failure through its Boolean result. The document list is reloaded only
        // on success, so a failed rename leaves the loaded entries as they were.
        if (file.renameTo(newFile)) {
            ToastUtils.showDrawableToast(
                requireContext().getString(R.string.reader_rename_success),
                false,
                null
            )
            ReaderManager.reloadDocumentsFromStorage(requireContext())
        } else {
            ToastUtils.showDrawableToast(
                requireContext().getString(R.string.reader_rename_failed),
                false,
                null
            )
        }
    }
}
