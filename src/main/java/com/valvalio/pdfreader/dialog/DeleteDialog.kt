/*
 * A confirmation dialog for deleting. It builds on WarningDialog by supplying a title, its own
 * content layout and an OK label, and by hiding the icon. When the user confirms, it dismisses
 * itself and then runs an action the caller passed to show().
 */
package com.valvalio.pdfreader.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.DialogDeleteBinding

class DeleteDialog: WarningDialog() {

    private lateinit var binding: DialogDeleteBinding

    override fun getTitle() = requireContext().getString(R.string.reader_delete_confirm)

    override fun getContentLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only show() sets this. An instance created any other way keeps it null, so confirming would
     * just dismiss.
     */
    private var confirmAction: (() -> Unit)? = null

    /**
     * Dismisses first and then runs the action, so the action is never run while the dialog is
     * still meant to stay open.
     */
    override fun onConfirmClicked() {
        dismiss()
        confirmAction?.invoke()
    }

    override fun getOk() = R.string.reader_delete

    override fun showIcon() = false

    companion object {
        private const val TAG = "DeleteDialog"
        fun show(fm: FragmentManager, confirmAction: () -> Unit) =
            DeleteDialog().apply {
                show(fm, TAG)
                this.confirmAction = confirmAction
                // Kept through a configuration change, so the action is still there to confirm.
                retainInstance = true
            }
    }
}
