/*
 * Displays a PDF file in the library's view widget and keeps the reading position when the
 * fragment is recreated. newInstance puts the entity and password into the arguments, and
 * onViewCreated reads them before anything else. It also opens a separate Pdfium document, whose
 * page count is reported once loading ends. The view's callbacks hide the loading indicator, show
 * an error dialog and record the current page index. onSaveInstanceState stores that index, the
 * next onViewCreated passes it to the view as the default page, and onDestroy closes the separate
 * Pdfium document if one was opened.
 */
package com.valvalio.pdfreader.app.ui

import android.app.AlertDialog
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valvalio.baseui.fragments.BaseFragment
import com.valvalio.pdfreader.databinding.FragmentPdfViewerBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.itextpdf.android.library.views.PdfViewScrollHandle
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.File

/**
 * Shows the PDF at document.path, opened with the given password, and reports page changes to the
 * listener using 1-based numbers.
 */
class PdfViewerFragment : BaseFragment() {

    /**
     * Set only by newInstance and not kept in the arguments, so a fragment the system recreates
     * has it null and reports no page changes.
     */
    private var pdfViewListener: PdfViewListener? = null

    private lateinit var binding: FragmentPdfViewerBinding
    /**
     * Zero-based index written by onPageChange and used as the default page when the view loads,
     * so index 4 opens page 5.
     */
    private var currentPageIndex = 0
    /**
     * Stays null if opening the descriptor or newDocument fails.
     */
    private var pdfiumPdfDocument: PdfDocument? = null

    private lateinit var pdfiumCore: PdfiumCore

    private lateinit var document: PdfPreviewEntity
    private var password = ""

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdfViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The `!!` makes the fragment crash if it is created without the entity argument, so build
        // it through newInstance or supply the same keys.
        document = requireArguments().getParcelable(EXTRA_PDF_CONFIG)!!
        password = requireArguments().getString(EXTRA_PDF_PWD) ?: ""

        pdfiumCore = PdfiumCore(requireContext())

        // Restores the page after a configuration change; on first creation it starts at index 0.
        currentPageIndex = savedInstanceState?.getInt(CURRENT_PAGE) ?: 0

        // A second Pdfium handle, separate from the view's own load, used only to read the page
        // count in onLoad. A missing file, wrong password or unreadable file is only logged here;
        // the view reports its own error through onError.
        runCatching { requireContext().contentResolver.openFileDescriptor(Uri.fromFile(File(document.path)), "r") }
            .onFailure { Log.e(TAG, null, it) }.getOrNull()?.let { fd ->
            try {
                // On success the descriptor stays open with the document; only the failure branch
                // closes it.
                pdfiumPdfDocument = pdfiumCore.newDocument(fd, password)
            } catch (e: Exception) {
                Log.e(TAG, null, e)
                fd.close()
            }
        }

        // Must run after the fields above are set, because the view load reads document, password
        // and currentPageIndex.
        setupPdfView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved value is zero-based, matching what defaultPage expects.
        outState.putInt(CURRENT_PAGE, currentPageIndex)
    }

    override fun onDestroy() {
        super.onDestroy()

        pdfiumPdfDocument?.let {
            // pdfiumCore is always initialised when a document exists, since both are set in
            // onViewCreated.
            pdfiumCore.closeDocument(it)
        }
    }

    private fun setupPdfView() {
        val scrollHandle = PdfViewScrollHandle(requireContext(), "#FF0000", "#00FF00", true)
        // setup the progress bar
        binding.pdfLoadingIndicator.visibility = View.VISIBLE

        binding.pdfView.fromFile(File(document.path))
            .password(password)
            .defaultPage(currentPageIndex)
            .scrollHandle(scrollHandle)
            .onPageError { page, error ->
                binding.pdfLoadingIndicator.visibility = View.GONE
                // Page errors and whole-document errors both hide the indicator and show the same
                // dialog, with "Unknown" used when the exception has no message.
                showPdfLoadError(error.message ?: "Unknown")
            }
            .onError {
                binding.pdfLoadingIndicator.visibility = View.GONE
                showPdfLoadError(it.message ?: "Unknown")
            }
            .onPageScroll { page, positionOffset ->
                // do nothing
            }
            .onPageChange { page, pageCount ->
                currentPageIndex = page
                // The library's page is zero-based, so page 0 of 12 is reported as (1, 12).
                pdfViewListener?.onPageChanged(page + 1, pageCount)
                Log.i(TAG, "onPageChange $page $pageCount")
            }
            .onTap {
                // consume the tap
                true
            }
            .onLongPress {
            }
            .onLoad {
                // we know that the loading is done
                binding.pdfLoadingIndicator.visibility = View.GONE

                // The count comes from the separate Pdfium document, not from the view.
                val pageCount = pdfiumCore.getPageCount(pdfiumPdfDocument)
                // Reports page 1 even when defaultPage restored a later page.
                pdfViewListener?.onPageChanged(1, pageCount)

                Log.i(TAG, "onLoad $pageCount")

            }
            .linkHandler(DefaultLinkHandler(binding.pdfView))
            .enableAnnotationRendering(true)
            .spacing(10)
            .enableDoubletap(true)
            .load()
        binding.pdfView.maxZoom = 10F

        // BlendModeColorFilter exists only from API 29 (Q), so older devices use the PorterDuff
        // overload of setColorFilter.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.pdfLoadingIndicator.indeterminateDrawable.colorFilter = BlendModeColorFilter(0xFF0000, BlendMode.SRC_ATOP)
        } else {
            binding.pdfLoadingIndicator.indeterminateDrawable.setColorFilter(0xFF0000, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun showPdfLoadError(reason: String) {
        AlertDialog.Builder(requireContext())
            .setTitle("Error")
            .setMessage("DEV: Error loading the pdf file. Reason:\n$reason")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * pageIndex is zero-based, like the index onPageChange receives.
     */
    fun scrollToPage(pageIndex: Int, withAnimation: Boolean = false) {
        binding.pdfView.jumpTo(pageIndex, withAnimation)
    }

    fun getPageCount(): Int {
        // Reads the count from the view rather than from the separate Pdfium document.
        return binding.pdfView.pageCount
    }

    /**
     * Listener interface to know when the page changes.
     */
    interface PdfViewListener {
        fun onPageChanged(pageIndex: Int, pageCount: Int)
    }

    companion object {

        const val EXTRA_PDF_CONFIG = "EXTRA_PDF_CONFIG"
        const val EXTRA_PDF_PWD = "EXTRA_PDF_PWD"

        private const val TAG = "PdfFragment"
        private const val SPLIT_FRAGMENT_TAG = "splitFragment"
        private const val CURRENT_PAGE = "CURRENT_PAGE"

        const val REQUEST_KEY = "pdf_request_key"
        const val RESULT_FILE = "pdf_result_file"

        @JvmStatic
        fun newInstance(pdfPreviewEntity: PdfPreviewEntity, password: String, listener: PdfViewListener?) =
            PdfViewerFragment().apply {
                this.pdfViewListener = listener
                arguments = bundleOf(
                    EXTRA_PDF_CONFIG to pdfPreviewEntity,
                    EXTRA_PDF_PWD to password
                )
            }
    }
}
