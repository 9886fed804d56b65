/*
 * Adapts a list of PdfPreviewEntity rows to a RecyclerView, inflating one item binding per holder
 * and handing each DocumentItemViewHolder the shared view model, the isRecent flag and the adapter
 * itself. Full binds pass the holder an empty payload list, while partial binds pass the received
 * payloads through so the holder can update only what changed. setData replaces the whole backing
 * list and redraws every row. The nested DiffCallback matches rows by id and packs the changed
 * fields into a Bundle under string keys.
 */
package com.valvalio.pdfreader.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.databinding.ItemPdfFileBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.ui.viewholder.DocumentItemViewHolder
import com.valvalio.pdfreader.viewmodel.ReaderMainViewModel
import com.tencent.mars.xlog.Log

class DocumentListAdapter(
    private val context: Context,
    private val viewModel: ReaderMainViewModel,
    private val isRecent: Boolean
) :
    RecyclerView.Adapter<DocumentItemViewHolder>(){
        companion object{

            private const val TAG = "DocumentListAdapter"
        }
    /**
     * Backing list owned by the adapter; setData mutates it in place rather than replacing the
     * reference.
     */
    private val data = mutableListOf<PdfPreviewEntity>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentItemViewHolder {
        val binding = ItemPdfFileBinding.inflate(LayoutInflater.from(context), parent, false)
        return DocumentItemViewHolder(context,binding, isRecent, viewModel , this, false)
    }
    override fun onBindViewHolder(
        holder: DocumentItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, so it is routed to the two-argument overload;
        // otherwise the payloads, such as a Bundle from getChangePayload, go straight to the
        // holder.
        if (payloads.isNullOrEmpty()) {
            onBindViewHolder(holder, position)
        }else{
            holder.onBindHolder(data[position],payloads)
        }

    }

    override fun onBindViewHolder(holder: DocumentItemViewHolder, position: Int) {
        // An empty ArrayList tells the holder there are no partial changes and every view should
        // be bound.
        holder.onBindHolder(data[position], ArrayList())
    }

    override fun getItemCount(): Int {
        return  data.size
    }

    /**
     * addAll copies the elements, so later edits to the caller's list do not reach the adapter; an
     * empty newData leaves zero rows.
     */
    fun setData(newData: List<PdfPreviewEntity>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()

    }
    /**
     * Compares two list snapshots for DiffUtil, reading only the lists given to its constructor.
     */
    inner class DiffCallback(private val oldData: List<PdfPreviewEntity>, private val newData: List<PdfPreviewEntity>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            // Identity rests on id alone, so a renamed entry with the same id counts as the same
            // row and goes on to areContentsTheSame.
            return oldItem.id == newItem.id

        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on PdfPreviewEntity's equals to decide whether a rebind is needed.
            return oldData[oldItemPosition] == newData[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]

            // Holds only the fields that differ; for example, if only favorite changed from 0 to
            // 1, the Bundle holds just KEY_FAV = 1. If none of the six fields differ, an empty
            // Bundle is still returned.
            val diffBundle = Bundle()
            if (oldItem.name != newItem.name) {
                diffBundle.putString("KEY_NAME", newItem.name)
            }
            if (oldItem.favorite != newItem.favorite) {
                diffBundle.putInt("KEY_FAV", newItem.favorite)
            }
            if (oldItem.date != newItem.date) {
                diffBundle.putLong("KEY_DATE", newItem.date)
            }
            if (oldItem.size != newItem.size) {
                diffBundle.putLong("KEY_SIZE", newItem.size)
            }
            if (oldItem.itemType != newItem.itemType) {
                diffBundle.putInt("KEY_TYPE", newItem.itemType)
            }
            if (oldItem.encrypted != newItem.encrypted) {
                diffBundle.putBoolean("KEY_ENCRYPTED", newItem.encrypted)
            }
            Log.i(TAG, "getChangePayload $diffBundle")
            return diffBundle
        }
    }
}
