/*
 * Shows a centered progress layout with a text line. doCreateView fills the binding, and
 * setMessage writes into it, so setMessage works only after the view exists.
 */
package com.valvalio.pdfreader.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.databinding.DiaCenterProgressBinding

class LoadingProgressDialog: BaseDialogFragment() {

    private lateinit var binding:DiaCenterProgressBinding
    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DiaCenterProgressBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Calling this before doCreateView throws, because binding is still uninitialized.
     */
    fun setMessage(message:String){
        binding.tvTxt.text = message
    }

    override fun initView() {
    }

}
