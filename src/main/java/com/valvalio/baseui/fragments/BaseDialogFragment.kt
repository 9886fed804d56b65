package com.valvalio.baseui.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.valvalio.pdfreader.R

/**
 * Subclasses build their content in doCreateView and wire it in initView, which runs once the
 * view exists. Window size, gravity and cancel behaviour come from the open getters.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** The width of the content layout's root, which the dialog's window would drop. */
    private var layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = canCancelable()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(canCanceledOnTouchOutside())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        // A dialog has no container: a stand-in parent keeps the layout's root width.
        doCreateView(inflater, container ?: FrameLayout(inflater.context))?.also {
            layoutWidth = it.layoutParams?.width ?: layoutWidth
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getGravity())
            setWindowAnimations(R.style.centerWindowAnimation)
        }
    }

    abstract fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    abstract fun initView()

    open fun canCancelable(): Boolean = true

    open fun canCanceledOnTouchOutside(): Boolean = true

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDialogWidth(): Int = layoutWidth

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
