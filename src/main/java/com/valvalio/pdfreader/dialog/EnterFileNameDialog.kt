/*
 * Asks for a file name, prefilled with presetName, and passes each submitted name to a caller
 * callback. The dialog closes only when the callback returns true; otherwise an error row is
 * shown. Both the OK button and the keyboard's Done action submit through onNameEntered(). Editing
 * the text hides the error again and shows or hides a clear button.
 */
package com.valvalio.pdfreader.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.FragmentManager

import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.databinding.DialogEnterFileNameBinding
import com.valvalio.pdfreader.utils.KeyboardUtils

class EnterFileNameDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "EnterFileNameDialog"
        /**
         * The callback both checks the name and acts on it. Its Boolean result alone decides
         * whether the dialog closes.
         */
        fun show(fm: FragmentManager, presetName: String, action: (name: String) -> Boolean) =
            EnterFileNameDialog().apply {
                show(fm, TAG)
                arguments = Bundle().apply {
                    putString(TAG, presetName)
                }
                validName = action
            }
    }

    private lateinit var binding: DialogEnterFileNameBinding

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogEnterFileNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Falls back to an empty string if no preset name was stored.
        val oldName = requireArguments().getString(TAG, "")
        // Only IME_ACTION_DONE is consumed. Other editor actions return false, so the default
        // handling still runs for them.
        binding.diaEnterFileNameEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNameEntered()
                true
            } else {
                false
            }
        }
        // The text is set before the TextWatcher is attached, so filling in the preset name does
        // not run onTextChanged.
        binding.diaEnterFileNameEt.setText(oldName)
        // Puts the cursor after the preset name, so typing continues at the end.
        binding.diaEnterFileNameEt.setSelection(oldName.length)
        binding.diaEnterFileNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.diaClearContent.visibility = View.GONE
                } else {
                    binding.diaClearContent.visibility = View.VISIBLE
                }
                // Any edit hides the error row until the next rejected submit.
                binding.wrongLl.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.diaEnterFileNameOk.setOnClickListener {
            onNameEntered()
        }
        binding.diaEnterFileNameCancel.setOnClickListener {
            dismiss()
        }
        binding.diaClearContent.setOnClickListener {
            // Clearing goes through setText, so the watcher runs and hides both this button and
            // the error row.
            binding.diaEnterFileNameEt.setText("")
        }
        binding.diaEnterFileNameEt.requestFocus()
        // requireDialog() and the !! need the dialog and its window to exist when initView runs.
        KeyboardUtils.showKeyboard(requireDialog().window!!)
    }

    private fun onNameEntered() {
        val nameStr = binding.diaEnterFileNameEt.text.toString()
        // A null callback counts the same as a false result: the dialog stays open and shows the
        // error.
        if (validName?.invoke(nameStr) == true) {
            dismiss()
        } else {
            binding.wrongLl.visibility = View.VISIBLE
        }
    }

    /**
     * Only show() sets this. It is assigned after show() has been called on the dialog.
     */
    private var validName: ((name: String) -> Boolean)? = null
}
