/*
 * Binds page thumbnails for the split preview grid, marks the pages whose number is in
 * selectedPages, and forwards taps to each item's own action. Both lists are read at bind time, so
 * changes appear only after the adapter is notified.
 */
package com.valvalio.pdfreader.split

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.ItemSplitPreviewBinding

class SplitPreviewAdapter(
    private val context: Context,
    private val pageItems: List<PdfSplitPreviewFragment.PdfSplitRecyclerItem>,
    private val selectedPages: List<Int>
) : RecyclerView.Adapter<PreviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        return PreviewViewHolder(ItemSplitPreviewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return pageItems.size
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val pageItem = pageItems[position]
        val bitmap = pageItem.bitmap
        // A missing bitmap shows the progress placeholder instead of the icon, so an item can be
        // bound before its thumbnail is rendered.
        if (bitmap != null) {
            holder.binding.progressFl.visibility = View.GONE
            holder.binding.itemIcon.visibility = View.VISIBLE
            holder.binding.itemIcon.setImageBitmap(bitmap)
        } else {
            holder.binding.progressFl.visibility = View.VISIBLE
            holder.binding.itemIcon.visibility = View.GONE
        }

        // Positions start at 0 while selectedPages holds page numbers starting at 1, so position 0
        // is selected when the list contains 1.
        if (selectedPages.contains(position + 1)) {
            holder.binding.itemPdfCk.setImageResource(R.drawable.ic_home_split_selected)
            holder.binding.pdfSelectForeground.visibility = View.VISIBLE
        } else {
            holder.binding.itemPdfCk.setImageResource(R.drawable.ic_home_split_unselected)
            holder.binding.pdfSelectForeground.visibility = View.INVISIBLE
        }

        holder.binding.rootView.setOnClickListener {
            pageItem.action.invoke()
        }
    }
}
