/*
 * Lets the user pick one of six sort orders for the PDF list, saving the choice and notifying the
 * caller only when it differs from the stored one. The pending choice lives in currentOrderBy. It
 * is seeded from SortOrder when the dialog is constructed, changed by row taps through onClick,
 * and reflected in the check marks by onSortBy. Pressing OK hands it to orderBy, which writes it
 * to SortOrder before running the onSortConfirm callback set by show. Cancel closes the dialog
 * without writing anything.
 */
package com.valvalio.pdfreader.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.PdfListSortDialogBinding
import com.valvalio.pdfreader.manager.SortOrder
import com.valvalio.pdfreader.manager.SortType

class PdfListSortDialog : BaseDialogFragment(), View.OnClickListener {

    private lateinit var binding: PdfListSortDialogBinding
    private var onSortConfirm: (() -> Unit)? = null
    /**
     * Pending choice, read from the stored sort type when the dialog object is created. Row taps
     * change only this field until OK persists it.
     */
    private var currentOrderBy = SortOrder.readSortType()

    companion object {
        private const val TAG = "PdfListSortDialog"

        // action runs only after a changed sort type has been saved. It is read only when OK is
        // clicked, so assigning it right after show still reaches that click.
        fun show(fm: FragmentManager, action: () -> Unit): PdfListSortDialog {
            val dialog = PdfListSortDialog()
            dialog.show(fm, TAG)
            dialog.onSortConfirm = action
            return dialog
        }
    }

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PdfListSortDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Cancel throws away the pending choice, and the stored sort type stays as it was.
        binding.diaMainSortCancle.setOnClickListener { dismiss() }
        binding.diaMainSortOk.setOnClickListener {
            // Comparing with the stored value skips both the write and the callback when nothing
            // changed. For example, with SortAZ stored, tapping Z-A and then A-Z again before OK
            // just closes the dialog.
            if (currentOrderBy != SortOrder.readSortType()) {
                orderBy(currentOrderBy)
            }
            dismiss()
        }
        binding.lastModifiedNewToOld.setOnClickListener(this)
        binding.lastModifiedOldToNew.setOnClickListener(this)
        binding.nameAZ.setOnClickListener(this)
        binding.nameZA.setOnClickListener(this)
        binding.sizeLargeToSmall.setOnClickListener(this)
        binding.sizeSmallToLarge.setOnClickListener(this)
        // Each caption is its localized label wrapped in parentheses, so a label X is shown as
        // (X).
        binding.tvNewToOldBottom.text =
            "(" + requireContext().resources.getString(R.string.reader_gallery_last_modified_new_to_old) + ")"
        binding.tvOldToNewBottom.text =
            "(" + requireContext().resources.getString(R.string.reader_gallery_last_modified_old_to_new) + ")"
        binding.tvAZBottom.text =
            "(" + requireContext().resources.getString(R.string.reader_sort_by_name_a_z) + ")"
        binding.tvZABottom.text =
            "(" + requireContext().resources.getString(R.string.reader_sort_by_name_z_a) + ")"
        binding.tvSizeLargeToSmallBottom.text =
            "(" + requireContext().resources.getString(R.string.reader_sort_order_big_small) + ")"
        binding.tvSizeSmallToLargeBottom.text =
            "(" + requireContext().resources.getString(R.string.reader_sort_order_small_big) + ")"
        // Marks the row of the type loaded at construction, so the dialog opens showing the
        // current order.
        onSortBy(currentOrderBy)
    }

    /**
     * Clears all six check marks before showing the one for sortBy. Exactly one mark is visible
     * for these six types, and none for any other value.
     */
    private fun onSortBy(sortBy: SortType) {
        binding.selectOldToNew.visibility = View.GONE
        binding.selectNewToOld.visibility = View.GONE
        binding.selectNameAZ.visibility = View.GONE
        binding.selectZA.visibility = View.GONE
        binding.selectSizeLargeToSmall.visibility = View.GONE
        binding.selectSizeSmallToLarge.visibility = View.GONE
        when (sortBy) {
            SortType.SortOldNew -> binding.selectOldToNew.visibility = View.VISIBLE
            SortType.SortNewOld -> binding.selectNewToOld.visibility = View.VISIBLE
            SortType.SortAZ -> binding.selectNameAZ.visibility = View.VISIBLE
            SortType.SortZA -> binding.selectZA.visibility = View.VISIBLE
            SortType.SortLargeSmall -> binding.selectSizeLargeToSmall.visibility = View.VISIBLE
            SortType.SortSmallLarge -> binding.selectSizeSmallToLarge.visibility = View.VISIBLE
            else -> {}
        }
    }

    /**
     * The type is written before the callback runs, so the callback already sees the new stored
     * value.
     */
    private fun orderBy(sortBy: SortType) {
        SortOrder.writeSortType(sortBy)
        onSortConfirm?.invoke()
    }

    /**
     * Maps the tapped row's id to its sort type and redraws the marks. A null view or an unlisted
     * id changes nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.lastModifiedNewToOld.id -> {
                currentOrderBy = SortType.SortNewOld
                onSortBy(currentOrderBy)
            }
            binding.lastModifiedOldToNew.id -> {
                currentOrderBy = SortType.SortOldNew
                onSortBy(currentOrderBy)
            }
            binding.nameAZ.id -> {
                currentOrderBy = SortType.SortAZ
                onSortBy(currentOrderBy)
            }
            binding.nameZA.id -> {
                currentOrderBy = SortType.SortZA
                onSortBy(currentOrderBy)
            }
            binding.sizeLargeToSmall.id -> {
                currentOrderBy = SortType.SortLargeSmall
                onSortBy(currentOrderBy)
            }
            binding.sizeSmallToLarge.id -> {
                currentOrderBy = SortType.SortSmallLarge
                onSortBy(currentOrderBy)
            }
        }
    }
}
