/*
 * Prompts for a page number and hands a valid one to a caller-supplied callback. The page count
 * comes in through the arguments bundle under TAG, and the callback is set on the instance by
 * show(). The IME Done key and the OK button run the same parse-and-validate step. A valid number
 * invokes the callback and dismisses the dialog. Text that is empty, non-numeric or out of range
 * instead reveals the warning row and animates it, and any later edit hides that row again.
 */
package com.valvalio.pdfreader.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.DialogGoToPageBinding
import com.valvalio.pdfreader.utils.AnimatorHelper

class GoToPageDialog : BaseDialogFragment() {

    private lateinit var binding: DialogGoToPageBinding

    /**
     * Read only when the user confirms, so it can be assigned after show() has been called.
     */
    private var gotoPageAction: ((Int) -> Unit)? = null

    private var pageCount: Int = 0

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogGoToPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Defaults to 0 if the argument is missing, and 0 makes isValidPage reject every page.
        pageCount = arguments?.getInt(TAG) ?: 0

        // With no page count, the hint gets no range, no clear-button watcher is added and wrongTv
        // keeps its layout text.
        if (pageCount != 0) {
            binding.diaGoToPageEt.hint =
                requireContext().getString(R.string.reader_page_tips) + " (1-$pageCount)"
            binding.diaGoToPageEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    if (!p0.isNullOrEmpty()) {
                        binding.diaClearContent.visibility = View.VISIBLE
                    } else {
                        binding.diaClearContent.visibility = View.GONE
                    }
                    // Any edit hides a warning shown for the previous entry.
                    binding.wrongLl.visibility = View.GONE
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

            binding.wrongTv.text =
                requireContext()
                    .getString(R.string.reader_total_pages_are, pageCount.toString())
        }

        binding.diaGoToPageEt.requestFocus()
        binding.diaGoToPageEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // toInt throws NumberFormatException on empty, non-numeric or too-large text, so
                // onFailure routes those cases to the same warning as an out-of-range number.
                kotlin.runCatching {
                    val page: Int = binding.diaGoToPageEt.text?.toString()?.toInt() ?: 0
                    if (isValidPage(page)) {
                        gotoPageAction?.invoke(page)
                        dismiss()
                    } else {
                        playAnimation()
                    }
                }.onFailure {
                    playAnimation()
                }
            }
            // Returning true only for Done consumes that action, so the editor's default Done
            // handling is skipped; other actions return false and pass through.
            actionId == EditorInfo.IME_ACTION_DONE
        }
        binding.diaClearContent.setOnClickListener {
            // The empty text also fires onTextChanged, which hides the clear button.
            binding.diaGoToPageEt.setText("")
            binding.wrongLl.visibility = View.GONE
        }

        binding.diaGoToPageCancel.setOnClickListener {
            dismiss()
        }
        binding.diaGoToPageOk.setOnClickListener {
            kotlin.runCatching {
                val page: Int = binding.diaGoToPageEt.text?.toString()?.toInt() ?: 0
                if (isValidPage(page)) {
                    gotoPageAction?.invoke(page)
                    dismiss()
                } else {
                    playAnimation()
                }
            }.onFailure {
                playAnimation()
            }
        }


    }

    private fun isValidPage(page: Int): Boolean {
        // Accepts 1..pageCount inclusive: with pageCount 10, "10" passes, while "0" and "11" fail.
        return pageCount != 0 && page <= pageCount && page > 0
    }

    private fun playAnimation() {
        binding.wrongLl.visibility = View.VISIBLE
        AnimatorHelper.getAnimator(binding.wrongLl).start()
    }

    companion object {
        private const val TAG = "GoToPageDialog"

        fun show(
            fm: FragmentManager, pageCount: Int, action: (Int) -> Unit
        ): GoToPageDialog {
            val dialog = GoToPageDialog()
            val bundle = Bundle()
            bundle.putInt(TAG, pageCount)
            dialog.arguments = bundle
            dialog.show(fm, TAG)
            dialog.gotoPageAction = action
            return dialog
        }
    }
}
