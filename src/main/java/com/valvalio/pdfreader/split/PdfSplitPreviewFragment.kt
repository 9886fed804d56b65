/*
 * Shows a grid of page thumbnails for the document held by the activity-scoped PdfSplitViewModel,
 * lets the user toggle pages and hands the chosen set back as a named split. createView gets the
 * shared view model and calls initView, which adds one placeholder item per page and then starts
 * requestPage to fill in thumbnails. Taps toggle 1-based page numbers in selectedPages, and the
 * same list is passed to the adapter. Continue stores a copy of the selection under a unique name,
 * clears it and signals the parent through a fragment result.
 */
package com.valvalio.pdfreader.split

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.baseui.fragments.BaseFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.FragmentSplitPreviewBinding
import java.text.SimpleDateFormat
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfSplitPreviewFragment : BaseFragment() {

    private lateinit var binding: FragmentSplitPreviewBinding
    private lateinit var viewModel: PdfSplitViewModel

    private var renderJob: Job? = null
    var pdfPages = mutableListOf<PdfSplitRecyclerItem>()
    lateinit var splitPdfAdapter: SplitPreviewAdapter
    /**
     * Holds 1-based page numbers in tap order. The same list instance goes to SplitPreviewAdapter,
     * and each change here is followed by a notify call on that adapter.
     */
    private val selectedPages: MutableList<Int> = mutableListOf()

    companion object {
        private const val TAG = "PdfSplitPreviewFragment"
        const val SPLIT_DOCUMENT_REQUEST_KEY = "split_pdf_request_key"
        private const val MAX_THUMBNAIL_WIDTH = 150
        private const val THUMBNAIL_WIDTH_BASE = 1080
        // Used as the grid's span count, so it sets the number of columns in the vertical grid.
        private const val ROW_NUMBER = 3
        private const val PAGE_SIZE = 30
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplitPreviewBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(PdfSplitViewModel::class.java)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        renderJob?.cancel()

    }

    private fun initView() {

        // Set Up Pages Grid
        val totalPageNumber = viewModel.documentPageCount
        for (i in 0 until totalPageNumber) {
            // Each lambda captures its own i, so a tap reports that page's 0-based index.
            pdfPages.add(PdfSplitRecyclerItem(bitmap = null, pageIndex = i, action = { documentPageSelected(i) }))
        }

        splitPdfAdapter = SplitPreviewAdapter(requireContext(), pdfPages, selectedPages)
        binding.splitPreviewRecycler.adapter = splitPdfAdapter

        val columnLayoutManager = GridLayoutManager(requireContext(), ROW_NUMBER, GridLayoutManager.VERTICAL, false)
        binding.splitPreviewRecycler.layoutManager = columnLayoutManager
        // Returning true lets the animator rebind the same holder when a thumbnail arrives or the
        // selection changes, instead of animating between two holders.
        binding.splitPreviewRecycler.itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }

        binding.tvContinue.setOnClickListener {
            // Navigate to result page
            gotoResultPage()
        }

        requestPage()

    }

    private fun requestPage() {
        val docWidth = 180
        // With the fixed values, width is min(150, 180) = 150 and height is (150 * 1.3).toInt() =
        // 195.
        val width = min(MAX_THUMBNAIL_WIDTH, docWidth)
        val height = (width * 1.3).toInt()

        // Pages are rendered one after another on the IO dispatcher. Each bitmap is stored and
        // notified on the main thread, where the adapter and list are also used. A failing page is
        // logged and left with a null bitmap, and the loop goes on. Cancellation is rethrown,
        // which ends the loop.
        renderJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            for (i in 0 until viewModel.documentPageCount) {
                try {
                    val renderedBmp = viewModel.requestPage(i, width, height)
                    withContext(Dispatchers.Main) {
                        pdfPages[i].bitmap = renderedBmp
                        splitPdfAdapter.notifyItemChanged(i)
                    }
                } catch (e: CancellationException) {
                    // The view is gone: stop rendering the remaining pages.
                    throw e
                } catch (e: Throwable) {
                    Log.e(TAG, null, e)
                }
            }
        }
    }

    private fun documentPageSelected(index: Int) {
        // Always increase actual page num by one
        val pageNum = index + 1
        // Tapping an already selected page removes it. Tapping indexes 4 and then 1 gives [5, 2],
        // so the list is not kept sorted.
        if (selectedPages.contains(pageNum)) {
            selectedPages.remove(pageNum)
        } else {
            selectedPages.add(pageNum)
        }
        splitPdfAdapter.notifyItemChanged(index)
        // Continue is enabled only while at least one page is selected.
        binding.tvContinue.isEnabled = selectedPages.isNotEmpty()
    }

    private fun gotoResultPage() {

        // Generate a name for current pdf
        val splitName = makeSplitName()
        // The copy is taken before the clear below, so the stored split keeps its pages.
        viewModel.addSplitPages(SplitPdfData(splitName, ArrayList(selectedPages)))

        selectedPages.clear()
        splitPdfAdapter.notifyDataSetChanged()

        // The bundle is empty. The listener only gets the signal, and the pages are reached
        // through the view model.
        setFragmentResult(SPLIT_DOCUMENT_REQUEST_KEY, Bundle.EMPTY)
    }

    /**
     * Clears first, then fills pages 1 to documentPageCount or leaves the list empty, and redraws
     * every row either way.
     */
    fun selectAll(selected: Boolean) {
        selectedPages.clear()
        for (i in 0 until viewModel.documentPageCount) {
            if (selected) {
                selectedPages.add(i + 1)
            }
            splitPdfAdapter.notifyItemChanged(i)
        }
        binding.tvContinue.isEnabled = selectedPages.isNotEmpty()
    }

    private fun makeSplitName(): String {
        // Uses the first locale of the current configuration. The format gives an underscore,
        // eight date digits, an underscore and four time digits.
        val timeStamp: String = SimpleDateFormat("_yyyyMMdd_HHmm", resources.configuration.locales.get(0)).format(System.currentTimeMillis())
        val baseName = requireContext().resources.getString(R.string.reader_split_past_tense) + timeStamp
        var actualName: String = baseName
        var identify = 1
        // The suffix is rebuilt from baseName each pass (base_1, base_2, not base_1_2). The
        // timestamp only has minute precision, so two splits in the same minute rely on this loop
        // to stay distinct from earlier outputs in the split folder and pending splits.
        while (!viewModel.checkFileNotExist(actualName) || viewModel.isSplitNameTaken(actualName)) {
            actualName = "${baseName}_$identify"
            identify += 1
        }

        return actualName
    }

    /**
     * bitmap stays null until requestPage renders the page. It is a var so the item can be filled
     * in place.
     */
    data class PdfSplitRecyclerItem(var bitmap: Bitmap?,
                                    val pageIndex: Int,
                                    val action: () -> Unit)


}
