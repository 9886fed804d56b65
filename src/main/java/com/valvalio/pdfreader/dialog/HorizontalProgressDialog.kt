/*
 * Shows a centred, full-width progress dialog that the user can't cancel, with a message taken
 * from its arguments. The caller keeps the instance returned by show(), pushes values to it
 * through updateProgress, and must dismiss it itself because neither back nor an outside touch
 * closes it.
 */
package com.valvalio.pdfreader.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.LayoutHorizontalProgressDialogBinding

class HorizontalProgressDialog : BaseDialogFragment() {

    private lateinit var binding: LayoutHorizontalProgressDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run in onCreate, before the dialog is built, for the no-title style and theme to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.Centerdialog)
    }

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LayoutHorizontalProgressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Falls back to an empty message if the key is absent.
        val message = requireArguments().getString(BUNDLE_KEY_MESSAGE, "")
        binding.tvDesc.text = message
    }

    override fun canCancelable(): Boolean {
        return false
    }

    override fun canCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    fun updateProgress(progress: Int, max: Int) {
        // Calls made while the fragment is not attached are dropped, not queued, so the bar shows
        // only values sent after attachment.
        if (isAdded) {
            binding.progressbar.progress = progress
            binding.progressbar.max = max
        }
    }

    companion object {
        private const val TAG = "HorizontalProgressDialog"
        private const val BUNDLE_KEY_MESSAGE = "KEY_MESSAGE"

        fun show(fm: FragmentManager, message: String): HorizontalProgressDialog {
            val dialog = HorizontalProgressDialog()
            dialog.show(fm, TAG)
            dialog.arguments = bundleOf(
                BUNDLE_KEY_MESSAGE to message,
            )
            return dialog
        }
    }
}
