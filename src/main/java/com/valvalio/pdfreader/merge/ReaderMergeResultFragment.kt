/*
 * Lists the PDFs picked for merging and lets the user reorder them by long-press drag. It reports
 * the user's choice to the parent through fragment results: ACTION_CHOOSE to add more files,
 * ACTION_QUIT to leave, and ACTION_NAME with the chosen output name. The selection lives in a
 * PdfMergeViewModel scoped to the activity, which this screen both observes and reorders.
 */
package com.valvalio.pdfreader.merge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.valvalio.baseui.fragments.BaseFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.FragmentMergePdfBinding
import com.valvalio.pdfreader.dialog.EnterFileNameDialog
import com.valvalio.pdfreader.dialog.OperateInterceptDialog
import com.tencent.mars.xlog.Log
import java.text.SimpleDateFormat

class ReaderMergeResultFragment: BaseFragment() {

    companion object {
        private const val TAG = "ReaderMergeResultFragme"

        const val ACTION_CHOOSE = "merge_result_action_choose"
        const val ACTION_QUIT = "merge_result_action_quit"
        const val ACTION_NAME = "merge_result_action_name"
    }

    private lateinit var binding: FragmentMergePdfBinding
    private lateinit var adapter: MergeResultAdapter
    private lateinit var viewModel: PdfMergeViewModel

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMergePdfBinding.inflate(inflater, container, false)
        // Scoping to the activity rather than this fragment lets other screens of the same
        // activity share one selection list.
        viewModel = ViewModelProvider(requireActivity()).get(PdfMergeViewModel::class.java)

        // Only vertical drag flags are set and the swipe flags are 0, so onSwiped is left empty.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                Log.i(TAG, "onMove $fromPosition $toPosition")
                // The selection in the view model is reordered first, then the adapter is told
                // only about the move, so the row animates instead of the whole list rebinding.
                viewModel.reorderSelected(fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }).attachToRecyclerView(binding.mergeRecyclerView)

        adapter = MergeResultAdapter(requireContext(), viewModel)
        binding.mergeRecyclerView.setHasFixedSize(true)
        binding.mergeRecyclerView.adapter = adapter

        binding.tvContinue.setOnClickListener {
            enterFileName()
        }
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        viewModel.ldSelected.observe(viewLifecycleOwner) {
            adapter.setData(it)
            // Merging needs at least two files: with one selected the button is disabled, with two
            // it is enabled.
            binding.tvContinue.isEnabled = it.size > 1
            binding.tvContinue.text = String.format(requireContext().resources.getString(R.string.reader_merge_x), it.size)
        }

        binding.ivSelectBack.setOnClickListener {
            OperateInterceptDialog.show(
                childFragmentManager,
                getString(R.string.reader_quit_merging),
                getString(R.string.reader_quit_toast)
            ) {
                // ACTION_QUIT is posted only from the lambda handed to OperateInterceptDialog, not
                // directly by the click.
                setFragmentResult(ACTION_QUIT, bundleOf())
            }
        }

        binding.addPdfIv.setOnClickListener {
            setFragmentResult(ACTION_CHOOSE, bundleOf())
        }

        return binding.root
    }

    private fun enterFileName() {
        // The suffix has minute resolution, so two merges within the same minute suggest the same
        // default name.
        val nowDate =
            SimpleDateFormat("_yyyyMMdd_HHmm", requireContext().resources.configuration.locales[0]).format(
                System.currentTimeMillis()
            )
        // The default name is the localized prefix followed by the date suffix.
        val fileName = "${requireContext().getString(R.string.reader_merged)}$nowDate"
        EnterFileNameDialog.show(childFragmentManager, fileName) {
            // ACTION_NAME is posted only when checkFileNotExist returns true. The Boolean is
            // handed back to the dialog.
            if (viewModel.checkFileNotExist(it)) {
                val data = Bundle()
                // The name is stored under the same key that is used as the result request key.
                data.putString(ACTION_NAME, it)
                setFragmentResult(ACTION_NAME, data)
                return@show true
            }
            return@show false
        }
    }

}
