/*
 * Shows documents that match a search as rows of DocumentItemViewHolder, each built with this
 * adapter and the search view model. setData swaps in a new result list along with the keyword it
 * was found with, then redraws every row.
 */
package com.valvalio.pdfreader.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.databinding.ItemPdfFileBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.ui.viewholder.DocumentItemViewHolder

class SearchResultAdapter(private val context: Context, private val viewModel: SearchViewModel) :
    RecyclerView.Adapter<DocumentItemViewHolder>() {
    companion object {
        private const val TAG = "SearchResultAdapter"
    }

    private var keySearchMode: Int = 0


    private val dateFormatter =
        java.text.SimpleDateFormat("MM/dd/yyyy", context.resources.configuration.locale)


    private var keyword: String = ""
    private val dataList = ArrayList<PdfPreviewEntity>()

    /**
     * Copies newData into the adapter's own list, so later changes to the caller's list don't
     * affect the rows. An empty list clears the results.
     */
    fun setData(newData: List<PdfPreviewEntity>, newWord: String) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
        keyword = newWord
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentItemViewHolder {
        return DocumentItemViewHolder(
            context,
            ItemPdfFileBinding.inflate(LayoutInflater.from(context), parent, false),
            false, viewModel, this, true
        )
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(
        holder: DocumentItemViewHolder, position: Int
    ) {
        // Each row gets its entity and a fresh empty list as the second argument.
        holder.onBindHolder(dataList[position], arrayListOf())
    }

    inner class ViewHolder(val binding: ItemPdfFileBinding) :
        RecyclerView.ViewHolder(binding.root)

}
