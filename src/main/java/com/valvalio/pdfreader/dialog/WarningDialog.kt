/*
 * Base confirm/cancel dialog: subclasses supply the title, body view and confirm action, and may
 * override the icon, the OK label, title visibility and the cancel action. doCreateView inflates
 * the shared layout, inserts the subclass body and applies the title and OK text. initView then
 * wires the buttons and the icon.
 */
package com.valvalio.pdfreader.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.BaseDialogBinding

abstract class WarningDialog : BaseDialogFragment() {

    private lateinit var binding: BaseDialogBinding

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = BaseDialogBinding.inflate(inflater, container, false)
        // Subclass hooks are called here during view creation, so their values must be ready
        // before the view exists.
        binding.llContent.addView(getContentLayout(inflater, binding.llContent))
        binding.tvTitle.text = getTitle()
        binding.tvTitle.visibility = if (showTitle()) View.VISIBLE else View.GONE
        binding.tvOk.setText(getOk())
        return binding.root
    }

    override fun initView() {
        binding.tvCancel.setOnClickListener {
            onCancelClicked()
            dismiss()
        }
        // Unlike cancel, confirm does not dismiss; the subclass must call dismiss when it is done.
        binding.tvOk.setOnClickListener {
            onConfirmClicked()
        }

        if (showIcon()) {
            binding.ivIcon.setImageResource(getIcon())
        } else {
            binding.ivIcon.visibility = View.GONE
        }

        // Cancelling from the system (back or tapping outside) also reaches onCancelClicked, so
        // overrides run for both paths.
        requireDialog().setOnCancelListener {
            onCancelClicked()
        }
    }

    abstract fun getTitle(): String

    @DrawableRes
    open fun getIcon(): Int = R.drawable.ic_merge_fail

    open fun showIcon(): Boolean = true

    open fun showTitle(): Boolean = true

    @StringRes
    open fun getOk(): Int = R.string.reader_action_ok

    abstract fun getContentLayout(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun onConfirmClicked()

    open fun onCancelClicked() {}
}
