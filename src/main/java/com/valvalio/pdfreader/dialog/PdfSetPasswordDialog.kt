/*
 * A dialog that adds a password to an unencrypted PDF or removes it from an encrypted one, based
 * on the document's encrypted flag. Callers open it through show, which passes the document in the
 * arguments. initView reads that document, sets the icon and texts for the chosen mode, wires the
 * visibility toggle, and routes both the keyboard's Done action and OK to onConfirm. onConfirm
 * closes this dialog, shows a progress dialog and runs the file work on IO in that progress
 * dialog's lifecycle scope, then hops back to Main to dismiss it.
 */
package com.valvalio.pdfreader.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.PdfLayoutShowPasswordBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.utils.AnimatorHelper
import com.valvalio.pdfreader.utils.KeyboardUtils
import com.valvalio.pdfreader.utils.PasswordUtils
import com.valvalio.pdfreader.utils.PdfFileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfSetPasswordDialog : BaseDialogFragment() {

    private lateinit var binding: PdfLayoutShowPasswordBinding

    /**
     * Starts true to match the eye-off icon and masked input set in initView; each eye tap flips
     * it.
     */
    private var hidePassword: Boolean = true

    /**
     * Assigned only in initView when the argument is present; onConfirm reads it, so it depends on
     * that branch having run.
     */
    private lateinit var document: PdfPreviewEntity

    /**
     * Captured in initView; the coroutines started in onConfirm use it for the file work after
     * this dialog has been dismissed.
     */
    private lateinit var activity: Activity

    companion object {

        private const val TAG = "PdfSetPasswordDialog"

        private const val KEY_ENCRYPT = "KEY_ENCRYPT"

        /**
         * Returns the instance so callers can keep it; the document travels as a Parcelable under
         * KEY_ENCRYPT.
         */
        fun show(fm: FragmentManager, document: PdfPreviewEntity): PdfSetPasswordDialog {
            val dialog = PdfSetPasswordDialog()
            dialog.show(fm, TAG)
            dialog.arguments = bundleOf(KEY_ENCRYPT to document)
            return dialog
        }
    }

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PdfLayoutShowPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        activity = requireActivity()
        // Null when the argument is absent, in which case the else branch just dismisses.
        val data = requireArguments().getParcelable<PdfPreviewEntity>(KEY_ENCRYPT)
        if (data != null) {
            document = data

            // An unencrypted document gets a password, an encrypted one has it removed
            val isSettingPassword = !document.encrypted

            binding.ivIcon.setImageResource(
                if (isSettingPassword)
                    R.drawable.ic_merge_lock
                else
                    R.drawable.ic_merge_lockoff
            )

            binding.title.setText(
                if (isSettingPassword)
                    R.string.reader_set_password
                else
                    R.string.reader_remove_password
            )

            binding.decTv.setText(
                if (isSettingPassword)
                    R.string.reader_set_a_password_to_protect_the_pdf
                else
                    R.string.reader_remove_password_des
            )

            // Sets the starting masked state, matching hidePassword = true.
            binding.diaResetPwdFileEye.setImageResource(R.drawable.ic_merge_dialog_eye_off)
            binding.diaResetPwdFileEt.transformationMethod = PasswordTransformationMethod.getInstance()

            binding.diaResetPwdFileEye.setOnClickListener {
                hidePassword = !hidePassword
                if (hidePassword) {
                    binding.diaResetPwdFileEye.setImageResource(R.drawable.ic_merge_dialog_eye_off)
                    binding.diaResetPwdFileEt.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    binding.diaResetPwdFileEye.setImageResource(R.drawable.ic_merge_dialog_eye)
                    // HideReturnsTransformationMethod shows the typed characters as plain text.
                    binding.diaResetPwdFileEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }

            // The soft keyboard's Done action takes the same path as OK; returning true consumes
            // the action, and other actions fall through.
            binding.diaResetPwdFileEt.setOnEditorActionListener  { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onConfirm()
                    true
                } else {
                    false
                }
            }

            binding.diaResetPwdFileEt.requestFocus()

            binding.diaResetPwdFileEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Any edit hides the wrong-password row that onConfirm shows after a failed check.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.wrongLl.setVisibility(View.GONE)
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            binding.diaResetPwdFileCancel.setOnClickListener {
                dismiss()
            }

            binding.diaResetPwdFileOk.setOnClickListener {
                onConfirm()
            }

            // Opens the keyboard on the field focused above so typing can start at once.
            KeyboardUtils.showKeyboard(requireDialog().window!!)
        } else {
            dismiss()
        }
    }

    /**
     * Reads the field as-is, so an empty field gives an empty string; only the removal path checks
     * the password against the file.
     */
    private fun onConfirm() {
        val password = binding.diaResetPwdFileEt.text.toString()
        if (document.encrypted) {
            val path = document.path
            if (PdfFileUtils.isPdfPasswordCorrect(requireContext(), File(path), password)) {
                // On a correct password this dialog closes before the progress dialog appears, so
                // the coroutine belongs to the progress dialog's lifecycle scope rather than this
                // one.
                dismiss()
                val dialog = HorizontalProgressDialog.show(parentFragmentManager, activity.getString(R.string.reader_processing_loading))

                dialog.lifecycleScope.launch(Dispatchers.IO) {
                    PasswordUtils.removePassword(File(path), activity, password)

                    // Runs after removePassword returns and switches to the main thread to close
                    // the progress dialog.
                    dialog.lifecycleScope.launch(Dispatchers.Main) {
                        dialog.dismiss()
                    }
                }
            } else {
                // 抖动 & 提示
                AnimatorHelper.getAnimator(binding.diaResetPwdFileEt).start()
                // After a wrong password this dialog stays open, so the user can edit and retry;
                // the next keystroke hides this row again.
                binding.wrongLl.setVisibility(View.VISIBLE)
            }
        } else {
            // Adding a password skips any check, so whatever was typed goes straight to
            // addPassword.
            dismiss()
            val dialog = HorizontalProgressDialog.show(parentFragmentManager, activity.getString(R.string.reader_processing_loading))
            dialog.lifecycleScope.launch(Dispatchers.IO) {
                val path = document.path
                PasswordUtils.addPassword(File(path), activity, password)

                dialog.lifecycleScope.launch(Dispatchers.Main) {
                    dialog.dismiss()
                }
            }
        }
    }
}
