/*
 * Wraps an inflated split-preview item binding so the adapter can reach its views directly.
 */
package com.valvalio.pdfreader.split

import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.databinding.ItemSplitPreviewBinding

class PreviewViewHolder(val binding: ItemSplitPreviewBinding) :
    RecyclerView.ViewHolder(binding.rootView)
