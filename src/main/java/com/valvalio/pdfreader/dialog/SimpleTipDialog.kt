/*
 * Shows a one-button dialog with a title and a tip message. The companion show method puts both
 * strings into the fragment's arguments and shows the dialog under a fixed tag, and initView reads
 * them back later. Create it through show, or set those arguments yourself, because
 * requireArguments throws when no arguments are set.
 */
package com.valvalio.pdfreader.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.databinding.DialogSimpleTipBinding

class SimpleTipDialog : BaseDialogFragment() {

    private lateinit var binding: DialogSimpleTipBinding

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogSimpleTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.operateOk.setOnClickListener {
            dismiss()
        }

        // A missing key falls back to an empty string, so the text view ends up blank instead of
        // showing null.
        val title = requireArguments().getString(KEY_TITLE, "")
        val tip = requireArguments().getString(KEY_TIP, "")
        binding.title.text = title
        binding.decTv.text = tip
    }

    companion object {
        private const val TAG = "SimpleTipDialog"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_TIP = "KEY_TIP"

        fun show(fm: FragmentManager, title: String, tip: String): SimpleTipDialog {
            val dialog = SimpleTipDialog()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_TIP, tip)
            dialog.arguments = bundle
            // The created instance is returned so the caller can keep a reference to it, for
            // example to dismiss it later.
            dialog.show(fm, TAG)
            return dialog
        }
    }
}
