/*
 * Runs a search screen over the reader's documents. Typing or pressing the keyboard's search key
 * sends the keyword to SearchViewModel, and stored keywords show as a tappable history list.
 * Observers on ldHistory and ldResult switch between the history block (rlHistory), the result
 * container (interceptFl) and the empty view (searchNoContent). Both adapters are built before the
 * observers and before the first loadSearchHistory call, because the observers push lists into
 * them.
 */
package com.valvalio.pdfreader.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.base.BaseThemeActivity
import com.valvalio.pdfreader.databinding.ActivityPdfSearchBinding
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.utils.KeyboardUtils

class ReaderSearchActivity : BaseThemeActivity() {

    private lateinit var binding: ActivityPdfSearchBinding

    private lateinit var historyAdapter: SearchHistoryAdapter

    lateinit var viewModel: SearchViewModel

    private lateinit var resultAdapter: SearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        // Picking a history entry saves it again, fills the field and puts the caret at the end.
        // setText also fires the TextWatcher below, which hides the history and calls doSearch
        // with the same keyword.
        val onHistorySelected: (String) -> Unit = { keyword ->
            viewModel.addSearchHistory(keyword)
            binding.rlHistory.visibility = View.GONE
            binding.interceptFl.visibility = View.VISIBLE
            binding.etPdfSearch.setText(keyword)
            binding.etPdfSearch.setSelection(keyword.length)
            doSearch(keyword)
        }

        // The adapter is refilled straight from getSearchHistory, so the ldHistory observer and
        // its rlHistory visibility switch do not run here.
        val onHistoryRemoved: (String) -> Unit = { keyword ->
            viewModel.removeSearchHistory(keyword)
            historyAdapter.setData(viewModel.getSearchHistory())
        }
        historyAdapter = SearchHistoryAdapter(
            layoutInflater,
            onClickAction = onHistorySelected,
            onClearAction = onHistoryRemoved
        )

        binding.historyRecycleview.layoutManager = LinearLayoutManager(this)
        binding.historyRecycleview.adapter = historyAdapter

        resultAdapter = SearchResultAdapter(this, viewModel)
        binding.searchResultRv.adapter = resultAdapter
        binding.searchResultRv.layoutManager = LinearLayoutManager(this)

        binding.etPdfSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each edit that leaves text searches with the raw, untrimmed text. Emptying the field
            // hides results and the empty view, and reloads history so the ldHistory observer
            // decides whether rlHistory shows.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.ivSearchClear.visibility = View.GONE
                    // Empty input shows the history block only when the stored history has
                    // entries: the ldHistory observer shows the stored list.
                    viewModel.loadSearchHistory()
                    binding.interceptFl.visibility = View.GONE
                    binding.searchNoContent.visibility = View.GONE
                } else {
                    binding.ivSearchClear.visibility = View.VISIBLE
                    binding.rlHistory.visibility = View.GONE
                    binding.interceptFl.visibility = View.VISIBLE
                    doSearch(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Clearing goes through setText so the TextWatcher's empty branch resets the screen.
        binding.ivSearchClear.setOnClickListener {
            binding.etPdfSearch.setText("")
        }

        binding.clearLayout.setOnClickListener {
            // History is cleared only when the dialog runs its action callback.
            ClearSearchHistoryDialog.show(
                supportFragmentManager,
                action = {
                    viewModel.clearSearchHistory()
                })
        }

        // Only IME_ACTION_SEARCH is handled, and only for text that is not blank after trimming.
        // The trimmed keyword is written back, which fires the TextWatcher, and is then saved to
        // history. Returning true consumes every editor action, search or not.
        binding.etPdfSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etPdfSearch.text.toString().trim().let { keyword ->
                    if (keyword.isNotEmpty()) {
                        binding.etPdfSearch.setText(keyword)
                        binding.etPdfSearch.setSelection(keyword.length)
                        viewModel.addSearchHistory(keyword)
                        doSearch(keyword)
                    }
                }
            }
            true
        }

        // An empty stored history hides rlHistory, but the adapter still gets the list.
        viewModel.ldHistory.observe(this) { list ->
            if (list.isEmpty()) {
                binding.rlHistory.visibility = View.GONE
            } else {
                binding.rlHistory.visibility = View.VISIBLE
            }
            historyAdapter.setData(list)
        }
        // Initial load, so any stored history appears when the screen opens.
        viewModel.loadSearchHistory()

        // An empty result shows searchNoContent and hides the results. With three matches,
        // tvXItems is formatted from R.string.reader_x_items with "3", and the adapter gets the
        // list plus viewModel.keyword.
        viewModel.ldResult.observe(this) { list ->
            if (list.isEmpty()) {
                binding.searchNoContent.visibility = View.VISIBLE
                binding.interceptFl.visibility = View.GONE
            } else {
                binding.searchNoContent.visibility = View.GONE
                binding.interceptFl.visibility = View.VISIBLE
                binding.tvXItems.text = getString(R.string.reader_x_items, list.size.toString())
                resultAdapter.setData(list, viewModel.keyword)
            }
        }

        // Re-run the current search whenever the document list changes
        ReaderManager.ldAllDocuments.observe(this) { list ->
            if (!viewModel.keyword.isNullOrEmpty()) {
                // The saved keyword is reused, so results follow document changes without the user
                // retyping.
                doSearch(viewModel.keyword)
            }
        }

        // The field takes focus and the keyboard opens as soon as the screen is created.
        binding.etPdfSearch.requestFocus()
        KeyboardUtils.showKeyboard(window)
    }

    /**
     * Every search path in this screen funnels through here to performSearch.
     */
    private fun doSearch(keyword: String) {
        viewModel.performSearch(keyword)
    }

    companion object {
        private val TAG = "ReaderSearchActivity"
        /**
         * Starts the screen with an explicit intent that carries no extras.
         */
        fun launch(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, ReaderSearchActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
