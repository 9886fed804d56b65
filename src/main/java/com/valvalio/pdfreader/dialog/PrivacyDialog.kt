package com.valvalio.pdfreader.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.databinding.DialogPrivacyBinding

class PrivacyDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "PrivacyDialog"

        /**
         * The actions are assigned after show(), which is fine because the view and its clicks
         * come later.
         */
        fun show(fm: FragmentManager, confirmAction: (() -> Unit), cancelAction: (() -> Unit)): PrivacyDialog {
            return PrivacyDialog().apply {
                show(fm, TAG)
                this.confirmAction = confirmAction
                this.cancelAction = cancelAction
            }
        }
    }

    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    private lateinit var binding: DialogPrivacyBinding
    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogPrivacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Re-created by the system, the dialog has lost its actions, and the activity shows a new
        // one: this copy closes.
        if (confirmAction == null) return dismiss()
        // Clicks do not dismiss the dialog; the callbacks must do it.
        binding.tvCancel.setOnClickListener { cancelAction?.invoke() }
        binding.tvOk.setOnClickListener { confirmAction?.invoke() }
    }

    override fun canCancelable() = false
    override fun canCanceledOnTouchOutside() = false
    /**
     * Not cancelable by back or outside touch, so only the two buttons act.
     */
    override fun getGravity() = Gravity.BOTTOM
}
