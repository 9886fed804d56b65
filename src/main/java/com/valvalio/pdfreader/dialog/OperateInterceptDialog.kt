/*
 * Shows a two-button confirmation dialog whose title and description come from its arguments. The
 * quit button dismisses and then runs the stored action, while cancel only dismisses. show stores
 * the action and shows the dialog, and only afterwards attaches the arguments. The transaction
 * started by show commits later, so the bundle is in place before initView reads it.
 */
package com.valvalio.pdfreader.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.databinding.DialogOperateInterceptBinding

class OperateInterceptDialog: BaseDialogFragment() {

    private lateinit var binding:DialogOperateInterceptBinding
    private var action:(()->Unit)? = null
    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogOperateInterceptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Missing keys fall back to empty strings, leaving the text views blank.
        val title = requireArguments().getString(MSG_TITLE,"")
        val desc = requireArguments().getString(MSG_DESC,"")
        // The dialog is dismissed before the action runs; cancel never runs the action.
        binding.diaInterceptQuit.setOnClickListener {
            dismiss()
            action?.invoke()
        }
        binding.diaInterceptCancel.setOnClickListener {
            dismiss()
        }
        binding.title.text = title
        binding.decTv.text = desc
    }

    companion object{
        private const val TAG = "OperateInterceptDialog"
        private const val MSG_TITLE = "msg_title"
        private const val MSG_DESC = "msg_desc"
        fun show(fm:FragmentManager,title:String,desc:String,action:()->Unit):OperateInterceptDialog{
            return OperateInterceptDialog().also {
                it.action = action
                it.show(fm, TAG)
                val bundle = Bundle().apply {
                    putString(MSG_TITLE,title)
                    putString(MSG_DESC,desc)
                }
                it.arguments = bundle
            }

        }
    }
}
