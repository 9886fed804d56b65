package com.valvalio.pdfreader.merge

import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.databinding.ItemMergePdfResultBinding

/**
 * Holds the result row binding for direct view access.
 */
class MergeResultVH(val binding: ItemMergePdfResultBinding) : RecyclerView.ViewHolder(binding.root)
