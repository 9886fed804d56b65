/*
 * Lets the user pick the PDFs to merge from the app's document list and reports back to its host
 * through fragment results. It gets PdfMergeViewModel from the activity, so the selection and
 * passwords stay available to later merge steps. The adapter reads selection state from that view
 * model, and a tap on a row toggles it. Continue first asks for the passwords of protected files
 * and stores them, then sends ACTION_CONTINUE.
 */
package com.valvalio.pdfreader.merge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.valvalio.baseui.fragments.BaseFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.FragmentMergePdfChooserBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.dialog.OperateInputPasswordDialog
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.search.ReaderSearchActivity
import com.valvalio.pdfreader.utils.PdfFileUtils
import java.io.File

class ReaderMergeChooserFragment : BaseFragment() {

    companion object {
        private const val TAG = "ReaderMergeChooserFragm"

        const val ACTION_CONTINUE = "merge_chooser_action_continue"
        const val ACTION_BACK = "merge_chooser_action_back"

    }

    private lateinit var binding: FragmentMergePdfChooserBinding

    private lateinit var adapter: MergeChooserAdapter
    internal lateinit var viewModel: PdfMergeViewModel

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMergePdfChooserBinding.inflate(inflater, container, false)

        // Scoped to the activity, not the fragment, so other screens of the same activity share
        // this selection.
        viewModel = ViewModelProvider(requireActivity())[PdfMergeViewModel::class.java]

        adapter = MergeChooserAdapter(requireContext(), viewModel) { pos, item ->
            onSelected(pos, item)
        }

        binding.mergeRecyclerView.setHasFixedSize(true)
        binding.mergeRecyclerView.adapter = adapter
        ReaderManager.ldPdfDocuments.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }


        viewModel.ldSelected.observe(viewLifecycleOwner) {
            // A merge needs at least two files, so Continue stays disabled for zero or one.
            binding.tvContinue.isEnabled = it.size > 1
            binding.tvSelectNum.text = getString(R.string.reader_x_selected, it.size.toString())
            // Each row's selected state comes from the view model, so all rows are rebound on any
            // selection change.
            adapter.notifyDataSetChanged()
        }
        binding.tvContinue.setOnClickListener {
            val needAskPassword = mutableListOf<PdfPreviewEntity>()
            // Each selected file is checked again on every click, and the value is whatever
            // ldSelected last delivered.
            viewModel.ldSelected.value?.forEach {
                if (PdfFileUtils.isPdfNeedPassword(requireContext(), File(it.path))) {
                    needAskPassword.add(it)
                }
            }
            if (needAskPassword.isNotEmpty()) {
                // ACTION_CONTINUE is sent only from the dialog callback, after the passwords are
                // saved in the view model.
                OperateInputPasswordDialog.show(childFragmentManager, needAskPassword.toTypedArray()) {
                    viewModel.updatePasswords(it)
                    setFragmentResult(ACTION_CONTINUE, Bundle.EMPTY)
                }
            } else {
                setFragmentResult(ACTION_CONTINUE, Bundle.EMPTY)
            }
        }
        binding.ivSelectBack.setOnClickListener {
            setFragmentResult(ACTION_BACK, Bundle.EMPTY)
        }
        binding.imgSearch.setOnClickListener {
            ReaderSearchActivity.launch(requireActivity())
        }
        return binding.root
    }

    private fun onSelected(pos: Int, item: PdfPreviewEntity) {
        viewModel.addSelected(item)
        // Rebinds only the tapped row at once; the ldSelected observer later refreshes the whole
        // list and the counter.
        adapter.notifyItemChanged(pos)
    }
}
