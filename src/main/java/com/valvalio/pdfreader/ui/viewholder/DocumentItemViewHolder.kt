/*
 * Binds one document entry to a list row and handles taps on it. In select mode a tap toggles the
 * entry's selection through the view model and redraws that row. Otherwise a tap opens the
 * matching viewer, records the open in the database and reloads the documents. onBindHolder must
 * run before any tap, because every handler reads pdfPreviewEntity, which only binding sets. A
 * partial bind reads a Bundle payload and refreshes only the fields named by its keys.
 */
package com.valvalio.pdfreader.ui.viewholder

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.app.ui.PdfViewerActivity
import com.valvalio.pdfreader.base.DOCUMENT_EXCEL
import com.valvalio.pdfreader.base.DOCUMENT_PDF
import com.valvalio.pdfreader.base.DOCUMENT_PPT
import com.valvalio.pdfreader.base.DOCUMENT_WORD
import com.valvalio.pdfreader.databinding.ItemPdfFileBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.dialog.PdfMoreMenuDialog
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.office.OfficeViewerActivity
import com.valvalio.pdfreader.utils.FileUtils
import com.valvalio.pdfreader.viewmodel.DocumentListViewModel
import java.text.SimpleDateFormat

class DocumentItemViewHolder(
    private val context: Context,
    val binding: ItemPdfFileBinding,
    private val isRecent: Boolean,
    private val viewModel: DocumentListViewModel,
    private val adapter: RecyclerView.Adapter<DocumentItemViewHolder>,
    private val isSearch: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned only in onBindHolder. A click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfPreviewEntity: PdfPreviewEntity
    /**
     * Set from outside this class. The unread flag can show only when this equals 203.
     */
    var mainTabId: Int = 0
    /**
     * Month, day and year pattern, formatted with the configuration's locale.
     */
    private val dateFormatter = SimpleDateFormat("MM/dd/yyyy", context.resources.configuration.locale)

    init {
        binding.root.setOnClickListener {
            // The position is read at click time, so the notify below targets the row's current
            // place in the adapter.
            val position = adapterPosition
            val selectMode = viewModel.isSelectMode
            if (selectMode) {
                viewModel.onDocSelected(pdfPreviewEntity)
                // Redraws just this row, so its check icon matches the new selection state.
                adapter.notifyItemChanged(position)
            } else {
                // A PDF opens in the PDF viewer; every other type opens in the office viewer.
                if (pdfPreviewEntity.itemType == DOCUMENT_PDF) {
                    PdfViewerActivity.launch(context, pdfPreviewEntity)
                } else {
                    OfficeViewerActivity.launch(context, pdfPreviewEntity)
                }
                // Records the open with recent set to 1 and the current time in milliseconds. It
                // then reloads documents from storage so lists pick up the change.
                val dao = ReaderDatabase.getDatabase().documentDao()
                dao.updateRecent(pdfPreviewEntity.id, 1, System.currentTimeMillis())
                ReaderManager.reloadDocumentsFromStorage(context)
            }
        }

        // Search rows get no long-press, so select mode cannot start from a search list.
        if (!isSearch) {
            binding.root.setOnLongClickListener {
                // Turns on select mode and selects this entry. Returning true consumes the event,
                // so no click follows the long press.
                viewModel.isSelectMode = true
                viewModel.onDocSelected(pdfPreviewEntity)
                true
            }
        }

        binding.itemPdfMore.setOnClickListener {
            // Requires the context to be an AppCompatActivity, or the cast throws
            // ClassCastException.
            val act = context as AppCompatActivity

            PdfMoreMenuDialog.show(act.supportFragmentManager, pdfPreviewEntity, isRecent)
        }
    }

    /**
     * An empty payload list means a full bind. Otherwise only the fields named in the payload are
     * refreshed.
     */
    fun onBindHolder(item: PdfPreviewEntity, payloads: MutableList<Any>) {
        pdfPreviewEntity = item
        if (payloads.isEmpty()) {
            onBindHolder()
        } else {
            onBindPayload(payloads)
        }
    }

    private fun onBindPayload(payloads: MutableList<Any>) {
        // Only the first payload is read, and it must be a Bundle. Only its keys matter; values
        // are ignored, and unknown keys match no branch.
        val b = payloads[0] as Bundle
        for (key in b.keySet()) {
            when (key) {
                "KEY_FAV" -> {
                    binding.itemBook.visibility =
                        if (pdfPreviewEntity.favorite == 1) View.VISIBLE else View.INVISIBLE
                }
                "KEY_NAME" -> {
                    binding.itemName.setText(pdfPreviewEntity.name)
                }
                "KEY_TYPE", "KEY_ENCRYPTED" -> {
                    val res = if (pdfPreviewEntity.encrypted) {
                        R.drawable.ic_home_cover_lock
                    } else {
                        when (pdfPreviewEntity.itemType) {
                            DOCUMENT_WORD -> R.drawable.ic_home_doc
                            DOCUMENT_EXCEL -> R.drawable.ic_home_xls
                            DOCUMENT_PPT -> R.drawable.ic_home_ppt
                            else -> R.drawable.ic_home_cover
                        }
                    }
                    binding.itemIcon.setImageResource(res)
                }
                "KEY_DATE", "KEY_SIZE" -> {
                    // date holds seconds, and times 1000 gives the milliseconds the formatter
                    // expects; 60 becomes 60000.
                    val fileDate = dateFormatter.format(pdfPreviewEntity.date * 1000)
                    val fileSize = FileUtils.formatSize(context, pdfPreviewEntity.size)
                    binding.itemDate.text = "$fileDate · $fileSize"
                }
            }
        }
    }

    private fun onBindHolder() {
        binding.itemName.setText(pdfPreviewEntity.name)
        if (pdfPreviewEntity.highlightOnce) {
            binding.bgViewHighLight.visibility = View.VISIBLE
            // Shows the highlight for 2200 ms, then clears the flag so later rebinds do not flash
            // it again. A holder rebound meanwhile keeps its new item's highlight.
            val highlighted = pdfPreviewEntity
            itemView.postDelayed({
                highlighted.highlightOnce = false
                if (pdfPreviewEntity === highlighted) binding.bgViewHighLight.visibility = View.GONE
            }, 2200L)
        } else {
            binding.bgViewHighLight.visibility = View.GONE
        }

        // INVISIBLE keeps the icon's space, so the row's layout does not shift when the favourite
        // state changes.
        binding.itemBook.visibility =
            if (pdfPreviewEntity.favorite == 1) View.VISIBLE else View.INVISIBLE

        val fileDate = dateFormatter.format(pdfPreviewEntity.date * 1000)
        val fileSize = FileUtils.formatSize(context, pdfPreviewEntity.size)
        binding.itemDate.text = "$fileDate · $fileSize"

        // Select mode swaps the more button for a checkbox whose icon follows the view model's
        // selection.
        if (viewModel.isSelectMode) {
            binding.itemPdfCk.visibility = View.VISIBLE
            binding.itemPdfMore.visibility = View.GONE
            val ckRes = if (viewModel.isDocSelected(pdfPreviewEntity)) {
                R.drawable.ic_home_selected
            } else {
                R.drawable.ic_split_unselected
            }
            binding.itemPdfCk.setImageResource(ckRes)
        } else {
            binding.itemPdfMore.visibility = View.VISIBLE
            binding.itemPdfCk.visibility = View.GONE
        }

        // This is the same icon rule as the payload path, so both must be changed together.
        val res = if (pdfPreviewEntity.encrypted) {
            R.drawable.ic_home_cover_lock
        } else {
            when (pdfPreviewEntity.itemType) {
                DOCUMENT_WORD -> R.drawable.ic_home_doc
                DOCUMENT_EXCEL -> R.drawable.ic_home_xls
                DOCUMENT_PPT -> R.drawable.ic_home_ppt
                else -> R.drawable.ic_home_cover
            }
        }
        binding.itemIcon.setImageResource(res)
        // The unread flag shows only for entries never opened (recent 0) while mainTabId is 203.
        if (pdfPreviewEntity.recent == 0 && mainTabId == 203) {
            binding.itemUnreadFlag.visibility = View.VISIBLE
        } else {
            binding.itemUnreadFlag.visibility = View.GONE
        }
    }

}
