/*
 * Asks for a password inside the WarningDialog frame, supplying its own title, icon and content
 * layout. Confirming, whether by the IME Done key or the parent's confirm path, passes the typed
 * text to the validatePassword callback. If the callback returns true, the dialog dismisses.
 * Otherwise the field shakes and a warning row appears, and the next keystroke hides that row
 * again. The eye icon toggles masking, and the cancel callback runs from onCancelClicked. Back and
 * outside touches are disabled.
 */
package com.valvalio.pdfreader.dialog

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.DialogInputPwdBinding
import com.valvalio.pdfreader.utils.AnimatorHelper
import com.valvalio.pdfreader.utils.KeyboardUtils

class InputPwdDialog : WarningDialog() {

    /**
     * Decides acceptance; if it was never set, every password is treated as wrong.
     */
    private var validatePassword: ((String) -> Boolean)? = null

    private var cancelClicked: (() -> Unit)? = null

    private lateinit var binding: DialogInputPwdBinding

    /**
     * True means the text is masked, matching the initial state set in initView.
     */
    private var hidePassword = true

    override fun getTitle(): String {
        return this.requireContext().getString(R.string.reader_enter_password)
    }

    override fun getIcon(): Int {
        return R.drawable.ic_merge_lockoff
    }

    override fun getContentLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogInputPwdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.etName.requestFocus()
        // Returns false even after handling Done, so the editor's default action handling still
        // runs.
        binding.etName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onConfirmClicked()
            }
            false
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.wrongLl.visibility = View.GONE
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Starts masked, in step with hidePassword being true.
        binding.etName.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivEye.setImageResource(R.drawable.ic_merge_dialog_eye_off)
        binding.ivEye.setOnClickListener {
            hidePassword = !hidePassword
            if (hidePassword) {
                binding.ivEye.setImageResource(R.drawable.ic_merge_dialog_eye_off)
                binding.etName.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.ivEye.setImageResource(R.drawable.ic_merge_dialog_eye)
                binding.etName.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            // Moves the cursor to the end after the transformation swap, so typing continues where
            // the text ends.
            binding.etName.setSelection(binding.etName.length())
        }
        // Forces the soft keyboard open for the field that just took focus; requireDialog throws
        // if no dialog exists yet.
        KeyboardUtils.showKeyboard(requireDialog().window!!)
    }


    override fun onConfirmClicked() {
        val pwd = binding.etName.text.toString()
        // Comparing with true treats a null result (no callback) the same as a rejection.
        if (validatePassword?.invoke(pwd) == true) {
            dismiss()
        } else {
            AnimatorHelper.getAnimator(binding.etName).start()
            binding.wrongLl.visibility = View.VISIBLE
        }
    }


    override fun onCancelClicked() {
        cancelClicked?.invoke()
    }

    /**
     * With cancelling disabled, the dialog closes only through a successful confirm or whatever
     * the parent's cancel path does.
     */
    override fun canCancelable(): Boolean = false

    override fun canCanceledOnTouchOutside(): Boolean = false

    companion object {
        private const val TAG = "InputPwdDialog"
        fun show(
            supportFragmentManager: FragmentManager,
            action: (String) -> Boolean,
            cancel: () -> Unit
        ): InputPwdDialog {
            val dialog = InputPwdDialog()
            // The callbacks are stored on the instance after show(); they are read only when the
            // user acts, so later assignment still takes effect.
            dialog.show(supportFragmentManager, TAG)
            dialog.validatePassword = action
            dialog.cancelClicked = cancel
            return dialog
        }
    }
}
