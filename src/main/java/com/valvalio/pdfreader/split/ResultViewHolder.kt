/*
 * Holds a split-result row's view binding so that the adapter can reach its views.
 */
package com.valvalio.pdfreader.split

import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.databinding.ItemSplitResultBinding

class ResultViewHolder(val binding: ItemSplitResultBinding) : RecyclerView.ViewHolder(binding.root)
