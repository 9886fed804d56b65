/*
 * Shows the pending split outputs held by the activity-scoped PdfSplitViewModel in a list and lets
 * the user confirm them. The fragment only reads the view model's list. Pressing continue emits a
 * fragment result under ACTION_SPLIT with an empty bundle, so the split itself is left to whoever
 * listens for that key.
 */
package com.valvalio.pdfreader.split

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.valvalio.baseui.fragments.BaseFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.FragmentSplitResultBinding

class PdfSplitResultFragment : BaseFragment() {

    companion object {
        private const val TAG = "PdfSplitResultFragment"
        const val ACTION_SPLIT = "action_split"
    }

    private lateinit var binding: FragmentSplitResultBinding
    private lateinit var viewModel: PdfSplitViewModel
    private lateinit var adapter: SplitResultAdapter

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplitResultBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this fragment sees the same split list as the other fragments
        // of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(PdfSplitViewModel::class.java)
        initView()
        return binding.root
    }

    private fun initView() {
        adapter = SplitResultAdapter(requireContext(), viewModel, this)
        binding.splitRecyclerView.setAdapter(adapter)

        viewModel.ldSplitPages.observe(viewLifecycleOwner) {
            val hint = String.format(requireContext().resources.getString(R.string.reader_pdf_split_x), it.size)
            binding.tvContinue.text = hint
            // With no pending outputs the continue button is disabled, so an empty split can't be
            // requested.
            binding.tvContinue.isEnabled = it.isNotEmpty()
            adapter.setData(it)
        }

        binding.tvContinue.setOnClickListener {
            setFragmentResult(ACTION_SPLIT, Bundle.EMPTY)
        }
    }
}
