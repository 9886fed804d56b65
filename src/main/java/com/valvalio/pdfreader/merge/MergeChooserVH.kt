/*
 * Holds the inflated merge chooser row binding so the adapter reaches its views directly.
 */
package com.valvalio.pdfreader.merge

import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.databinding.ItemMergePdfChooserBinding

class MergeChooserVH(val binding: ItemMergePdfChooserBinding) : RecyclerView.ViewHolder(binding.root)
