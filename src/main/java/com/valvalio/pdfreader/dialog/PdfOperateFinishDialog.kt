/*
 * Shows the files produced by a merge or split and opens the one the user picks. show passes the
 * merge flag and the file list as fragment arguments. initView reads them back to set the title,
 * attach the adapter and wire the buttons, or dismisses the dialog when the list is missing. The
 * inner adapter and Open share selectedIndex: row taps set it, the check marks follow it, and Open
 * launches PdfViewerActivity on the file at that index.
 */
package com.valvalio.pdfreader.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.app.ui.PdfViewerActivity
import com.valvalio.pdfreader.databinding.DialogPdfOperateFinishBinding
import com.valvalio.pdfreader.databinding.ItemOperateFinishBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity

class PdfOperateFinishDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "PdfOperateFinishDialog"
        private const val EXTRA_IS_MERGE = "extra_is_merge"
        private const val EXTRA_FILELIST = "extra_filelist"

        fun show(
            fm: FragmentManager,
            isMerge: Boolean,
            fileList: ArrayList<PdfPreviewEntity>
        ): PdfOperateFinishDialog {
            val dialog = PdfOperateFinishDialog()
            dialog.show(fm, TAG)
            // Once set as the dialog's arguments, this bundle is the only channel for the flag and
            // the list, and initView reads both from it.
            val arguments = Bundle()
            arguments.putBoolean(EXTRA_IS_MERGE, isMerge)
            arguments.putParcelableArrayList(EXTRA_FILELIST, fileList)
            dialog.arguments = arguments
            return dialog
        }
    }

    private lateinit var binding: DialogPdfOperateFinishBinding
    private lateinit var adapter: OperateFinishAdapter
    private lateinit var documents: ArrayList<PdfPreviewEntity>
    /**
     * Index into documents of the file Open launches. It starts at 0, so if no row is tapped the
     * first file opens.
     */
    private var selectedIndex = 0

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogPdfOperateFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        val isMerge = requireArguments().getBoolean(EXTRA_IS_MERGE, false)
        // This local shadows the field. The field is assigned inside let before the adapter is
        // created, because getItemCount and onBindViewHolder read the field.
        val documents = requireArguments().getParcelableArrayList<PdfPreviewEntity>(EXTRA_FILELIST)
        // Without a file list there is nothing to show, so the dialog closes itself.
        documents?.let {
            this.documents = it
            binding.titleTv.text =
                requireContext().getString(if (isMerge) R.string.reader_merge_success else R.string.reader_split_success)
            binding.ivIcon.setImageResource(R.drawable.ic_merge_done)
            adapter = OperateFinishAdapter()
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.diaCancel.setOnClickListener { dismiss() }
            binding.diaOpen.setOnClickListener {
                // Reads selectedIndex at click time, so Open uses the last tapped row.
                PdfViewerActivity.launch(requireContext(), this.documents[selectedIndex])
                dismiss()
            }
        } ?: dismiss()
    }


    inner class OperateFinishViewHolder(val binding: ItemOperateFinishBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class OperateFinishAdapter : RecyclerView.Adapter<OperateFinishViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperateFinishViewHolder {
            val binding = ItemOperateFinishBinding.inflate(
                LayoutInflater.from(requireContext()),
                parent,
                false
            )
            return OperateFinishViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return documents.size
        }

        override fun onBindViewHolder(holder: OperateFinishViewHolder, position: Int) {
            val document = documents[position]
            holder.binding.pdfName.text = document.name
            holder.binding.pdfPath.text = document.path
            // Encrypted files get the lock cover, all others the plain cover.
            holder.binding.pdfCover.setImageResource(if (document.encrypted) R.drawable.ic_home_cover_lock else R.drawable.ic_home_cover)
            // With a single file the mark is never shown; with more, only the row at selectedIndex
            // shows it.
            holder.binding.checkIv.visibility =
                if (documents.size == 1 || selectedIndex != position) View.GONE else View.VISIBLE
            holder.binding.root.setOnClickListener {
                // adapterPosition is read when the click happens, not captured at bind time.
                // notifyDataSetChanged then rebinds every row, which clears the old mark and shows
                // the new one.
                selectedIndex = holder.adapterPosition
                notifyDataSetChanged()
            }
        }
    }
}
