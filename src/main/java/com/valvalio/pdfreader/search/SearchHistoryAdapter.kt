/*
 * Shows search-history keywords in a RecyclerView, one row per keyword, and reports taps to the
 * owner through two optional callbacks: tapping a row passes its keyword to onClickAction, and
 * tapping its clear icon passes it to onClearAction. The adapter keeps its own copy of the list,
 * and setData replaces it wholesale.
 */
package com.valvalio.pdfreader.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.databinding.LayoutItemSearchHistoryBinding

class SearchHistoryAdapter(
    private val inflater: LayoutInflater,
    private val onClickAction: ((keyword: String) -> Unit)?,
    private val onClearAction: ((keyword: String) -> Unit)?,
) :
    RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: LayoutItemSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val data: ArrayList<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemSearchHistoryBinding.inflate(inflater, parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Listeners are attached again on each bind. When tapped, each one reads the keyword from the
     * current list at the position it was bound with, and does nothing if the matching callback is
     * null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvHistory.text = data[position]
        //移除当前关键字
        holder.binding.imgClear.setOnClickListener {
            onClearAction?.invoke(data[position])
        }
        //点击关键字
        holder.binding.root.setOnClickListener {
            onClickAction?.invoke(data[position])
        }
    }

     fun setData(newData:List<String>){
         data.clear()
         data.addAll(newData)
        notifyDataSetChanged()
    }
}
