/*
 * Shows PDFs as selectable rows for a merge, each with its name, a favorite mark, date and size,
 * and a lock icon when the file is encrypted. Each bind reads the checkmark state from
 * PdfMergeViewModel. Taps go to the action callback along with the position, so a change in
 * selection only shows after setData rebinds the list.
 */
package com.valvalio.pdfreader.merge

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.ItemMergePdfChooserBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.utils.FileUtils
import java.text.SimpleDateFormat

class MergeChooserAdapter(
    private val context: Context,
    private val viewModel: PdfMergeViewModel,
    private val action: (position: Int, file: PdfPreviewEntity) -> Unit
) : RecyclerView.Adapter<MergeChooserVH>() {

    private val data = mutableListOf<PdfPreviewEntity>()
    private val dateFormatter = SimpleDateFormat("MM/dd/yyyy", context.resources.configuration.locale)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MergeChooserVH {
        return MergeChooserVH(ItemMergePdfChooserBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MergeChooserVH, position: Int) {
        val pdfPreviewEntity = data[position]
        holder.binding.apply {
            itemName.text = pdfPreviewEntity.name
            // Only favorite == 1 shows the bookmark; any other value hides it.
            if (pdfPreviewEntity.favorite == 1) {
                itemBook.visibility = View.VISIBLE
            } else {
                itemBook.visibility = View.GONE
            }
            // date holds seconds, and multiplying by 1000 gives the milliseconds SimpleDateFormat
            // expects, e.g. 1700000000 becomes 1700000000000.
            val date = dateFormatter.format(pdfPreviewEntity.date * 1000)
            val size = FileUtils.formatSize(context, pdfPreviewEntity.size)
            itemDate.text = "$date · $size"
            itemPdfCk.visibility = View.VISIBLE
            itemPdfMore.visibility = View.GONE
            itemIcon.setImageResource(
                if (pdfPreviewEntity.encrypted) R.drawable.ic_home_cover_lock else R.drawable.ic_home_cover
            )
            itemPdfCk.setImageResource(if (viewModel.isSelected(pdfPreviewEntity)) R.drawable.ic_home_selected else R.drawable.ic_home_unselected_gray)
            root.setOnClickListener { action(position, pdfPreviewEntity) }
        }
    }

    /**
     * A null list empties the adapter; otherwise the rows are copied into the adapter's own list,
     * and then every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<PdfPreviewEntity>?) {
        if (data != null) {
            this.data.clear()
            this.data.addAll(data)
        } else {
            this.data.clear()
        }
        notifyDataSetChanged()
    }

}
