/*
 * Asks the user to confirm removing an entry from the recent list. It builds on WarningDialog by
 * supplying the title, content view, OK label and icon setting through overrides. show stores the
 * action to run. When OK is pressed, onConfirmClicked dismisses the dialog and then runs that
 * action.
 */
package com.valvalio.pdfreader.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.DialogDeleteBinding

class RecentDeleteDialog : WarningDialog() {

    companion object {
        private const val TAG = "DeleteDialog"

        fun show(fm: FragmentManager, confirmAction: (() -> Unit)): RecentDeleteDialog {
            return RecentDeleteDialog().apply {
                show(fm, TAG)
                this.confirmAction = confirmAction
                // Kept through a configuration change, so the action is still there to confirm.
                retainInstance = true
            }
        }
    }

    private var confirmAction: (() -> Unit)? = null

    /**
     * Fills the placeholder of reader_remove_from_x with the reader_recent label.
     */
    override fun getTitle() = requireContext().getString(R.string.reader_remove_from_x, requireContext().getString(R.string.reader_recent))

    private lateinit var binding: DialogDeleteBinding
    override fun getContentLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogDeleteBinding.inflate(inflater, container, false)
        // Uses the same reader_recent label as the title, so both texts name the same list.
        binding.tvDesc.text = requireContext().getString(R.string.reader_only_remove_x_not_delete, requireContext().getString(R.string.reader_recent))
        return binding.root
    }

    /**
     * If show never set an action, confirming only dismisses.
     */
    override fun onConfirmClicked() {
        dismiss()
        confirmAction?.invoke()
    }

    /**
     * String resource used as the label of the confirm button.
     */
    override fun getOk() = R.string.reader_delete

    override fun showIcon() = false
}
