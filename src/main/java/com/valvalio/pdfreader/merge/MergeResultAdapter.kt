/*
 * Lists the PDFs already picked for merging, each showing its name, date and size, and a lock icon
 * when the file is encrypted. Unlike the chooser, it keeps a reference to the caller's list rather
 * than copying it. Its remove button asks PdfMergeViewModel to drop that entry, and the visible
 * list changes only when setData is called again.
 */
package com.valvalio.pdfreader.merge

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.ItemMergePdfResultBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.utils.FileUtils
import java.text.SimpleDateFormat

class MergeResultAdapter(
    private val context: Context,
    private val viewModel: PdfMergeViewModel
) : RecyclerView.Adapter<MergeResultVH>() {

    private var data: List<PdfPreviewEntity>? = null
    private val dateFormatter = SimpleDateFormat("MM/dd/yyyy", context.resources.configuration.locale)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MergeResultVH {
        return MergeResultVH(ItemMergePdfResultBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is bound before setData.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: MergeResultVH, position: Int) {
        data?.let { data ->
            val pdfPreviewEntity = data[position]
            holder.binding.apply {
                itemName.text = pdfPreviewEntity.name
                // Seconds times 1000 gives milliseconds for the formatter.
                val date = dateFormatter.format(pdfPreviewEntity.date * 1000)
                val size = FileUtils.formatSize(context, pdfPreviewEntity.size)
                itemDate.text = "$date · $size"
                itemIcon.setImageResource(
                    if (pdfPreviewEntity.encrypted) R.drawable.ic_home_cover_lock else R.drawable.ic_home_cover
                )
                itemPdfRemove.setOnClickListener {
                    viewModel.removeSelected(pdfPreviewEntity)
                }
            }
        }
    }

    /**
     * Stores the given list as it is, null included, and redraws all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<PdfPreviewEntity>?) {
        this.data = data
        notifyDataSetChanged()
    }

}
