/*
 * Shows a confirm dialog for clearing search history. The OK button runs the caller's callback and
 * then dismisses the dialog, while cancel only dismisses it. Callers should use the companion
 * show(), which sets the callback and then displays the dialog under TAG.
 */
package com.valvalio.pdfreader.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.databinding.LayoutPdfSecondTipsDialogBinding

class ClearSearchHistoryDialog: BaseDialogFragment() {
    private lateinit var binding: LayoutPdfSecondTipsDialogBinding
    /**
     * Set only by show(). If the dialog is built any other way, this stays null and OK only
     * dismisses.
     */
    private var action:(()->Unit) ?= null

    override fun doCreateView(
        inflater: LayoutInflater,container: ViewGroup?
    ): View {
        binding =LayoutPdfSecondTipsDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun initView() {
        binding.diaSecondTipsOk.setOnClickListener {
            // Runs the callback before dismiss(), so the clearing happens while the dialog is
            // still attached.
            action?.invoke()
            dismiss()
        }
        binding.diaSecondTipsCancle.setOnClickListener {
            dismiss()
        }
    }

    companion object{
        private const val TAG = "ClearSearchHistoryDialog"

        /**
         * Sets the callback before showing, so it is in place once the buttons can be tapped.
         */
        fun show(fm:FragmentManager,action:()->Unit): ClearSearchHistoryDialog {
            return ClearSearchHistoryDialog().apply {
                this.action = action
            }.also {
                it.show(fm, TAG)
            }
        }

    }
}
