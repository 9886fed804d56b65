/*
 * Shows each split result as a row with its name and page list, and sends edits back to the view
 * model. setData replaces the whole list and redraws every row. Tapping a name opens a rename
 * dialog. Its callback renames the item only when checkFileNotExist accepts the new name. The
 * remove button asks the view model to drop that split.
 */
package com.valvalio.pdfreader.split

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.databinding.ItemSplitResultBinding
import com.valvalio.pdfreader.dialog.EnterFileNameDialog

class SplitResultAdapter(
    private val context: Context,
    private val viewModel: PdfSplitViewModel,
    private val fragment: PdfSplitResultFragment
) : RecyclerView.Adapter<ResultViewHolder>() {

    private val data = mutableListOf<SplitPdfData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val itemBinding = ItemSplitResultBinding.inflate(LayoutInflater.from(context), parent, false)
        return ResultViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val splitData = data[position]
        holder.binding.pdfName.text = splitData.name
        if (splitData.pageText.isNullOrEmpty()) {
            // The page text is built once and cached on the item, so later binds reuse it. For
            // example, pages 1, 2 and 5 yield "Pages:1,2,5".
            splitData.pageText = splitData.pages.joinToString(separator = ",", prefix = "Pages:")
        }
        holder.binding.pdfPages.text = splitData.pageText
        holder.binding.pdfName.setOnClickListener {
            // The callback returns true after renaming, and false when checkFileNotExist rejects
            // the name and nothing changes.
            EnterFileNameDialog.show(fragment.childFragmentManager, splitData.name) {
                if (viewModel.checkFileNotExist(it)) {
                    viewModel.changeFileName(splitData, it)
                    true
                } else {
                    false
                }
            }
        }

        holder.binding.pdfRemove.setOnClickListener {
            viewModel.removeSplitPages(splitData)
        }
    }

    private fun enterFileName() {
    }

    fun setData(newData: List<SplitPdfData>) {
        data.clear()
        data.addAll(newData)
        // Every visible row rebinds, because no finer change is reported.
        notifyDataSetChanged()
    }
}
