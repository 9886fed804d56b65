/*
 * Holds a tab bar and a ViewPager2 with one DocumentListFragment page per document type from
 * ReaderManager.getFileTypes(), in that order. Subclasses supply one LiveData list per type, plus
 * a tab prefix. The current type is kept in the activity-scoped ReaderMainViewModel: picking a tab
 * writes showingDocType, and the observer of ldShowingDocType selects the tab and restyles the tab
 * bar. In select-all mode the tab bar is hidden and swiping is turned off, and onChooseAll selects
 * every document in the list of the current type.
 */
package com.valvalio.pdfreader.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.FragmentContainerBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.viewmodel.ReaderMainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.mars.xlog.Log
import java.util.Locale

abstract class DocContainerFragment : MainTabFragment() {

    inner class ReaderPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val data: List<DocumentType>
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return data.size
        }

        override fun createFragment(position: Int): Fragment {
            Log.i(TAG, "createFragment $position")
            // Indexes dataSource instead of data, which is the same list because the adapter is
            // built with dataSource.
            val source = when (dataSource[position]) {
                DocumentType.DocumentAll -> allSource
                DocumentType.DocumentPdf -> pdfSource
                DocumentType.DocumentWord -> wordSource
                DocumentType.DocumentExcel -> excelSource
                DocumentType.DocumentPpt -> pptSource
            }
            // The first argument joins tab and position, so tab "X" at position 2 gives "X2".
            return DocumentListFragment(tab + position, source, isRecentTab)
        }

    }

    var switchTabAction: ((DocumentType) -> Unit)? = null

    private lateinit var viewModel: ReaderMainViewModel

    abstract val allSource: LiveData<List<PdfPreviewEntity>>
    abstract val pdfSource: LiveData<List<PdfPreviewEntity>>
    abstract val wordSource: LiveData<List<PdfPreviewEntity>>
    abstract val excelSource: LiveData<List<PdfPreviewEntity>>
    abstract val pptSource: LiveData<List<PdfPreviewEntity>>

    abstract val tab: String

    open val isRecentTab: Boolean
        get() = false

    private lateinit var binding: FragmentContainerBinding

    private val TAG = "DocFrag$tab"


    private val dataSource = ReaderManager.getFileTypes()


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContainerBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ReaderMainViewModel::class.java]

        // Pages that the fragment manager restored are not the pager's, which makes its own.
        childFragmentManager.beginTransaction().apply { childFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        val pagerAdapter =
            ReaderPagerAdapter(childFragmentManager, lifecycle, dataSource)
        binding.vpContainer.adapter = pagerAdapter
        // The pager and its list do not save or restore their state, so after recreation it starts
        // from the adapter and the current item set below.
        binding.vpContainer.isSaveEnabled = false
        binding.vpContainer.isSaveFromParentEnabled = false
        // The pager opens on the second type in dataSource, not the first.
        binding.vpContainer.setCurrentItem(1)

        TabLayoutMediator(
            binding.tabLayout, binding.vpContainer
        ) { tab, position ->
            val type = dataSource[position]
            val tabLayout = layoutInflater.inflate(R.layout.fragment_base_tab, null)
            val textView = tabLayout.findViewById<TextView>(R.id.tv_top_tab_text)!!
            textView.text = requireContext().getString(type.title).uppercase(Locale.ROOT)
            tab.customView = tabLayout
            // The tab id is set to its position, so the listener below can index dataSource by
            // tab.id.
            tab.id =position
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.i(TAG,"onTabSelected ${tab.id}" )
                viewModel.showingDocType = dataSource[tab.id]
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        viewModel.ldShowingDocType.observe(viewLifecycleOwner) {
            // The tab is looked up by the type's type value, so each type's value must equal its
            // index in dataSource. Otherwise a different tab, or no tab, is selected.
            val tab = binding.tabLayout.getTabAt(it.type)
            tab?.select()
            onSelectTab(it)
        }
    }

    private fun onSelectTab(docType: DocumentType) {
        Log.i(TAG,"onSelectTab $docType" )
        val tabCount = binding.tabLayout.tabCount
        // Restyles every tab on each change. The selected tab gets a visible underline and a bold
        // title in docType.titleColor. The tab bar's background takes the color of the selected
        // type. Unselected tabs hide the underline and use a medium font.
        for (index in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(index) ?: continue
            if (tab.isSelected) {
                tab.customView?.findViewById<ImageView>(R.id.img_bottom)?.apply {
                    visibility = View.VISIBLE
                    setImageResource(
                        if (docType == DocumentType.DocumentAll) {
                            // The DocumentAll type uses one underline drawable and every other
                            // type uses a white one. Unselected titles likewise use one color for
                            // DocumentAll and another for the rest.
                            R.drawable.bg_top_tab_bottom
                        } else {
                            R.drawable.bg_top_tab_bottom_white
                        }
                    )
                }
                tab.customView?.findViewById<TextView>(R.id.tv_top_tab_text)?.run {
                    setTextColor(requireContext().getColor(docType.titleColor))
                    setTextAppearance(R.style.TextViewFont_RobotoBold)
                }
                binding.tabLayout.setBackgroundResource(dataSource[tab.id].color)
            } else {
                tab.customView?.findViewById<ImageView>(R.id.img_bottom)?.apply {
                    visibility = View.GONE
                }
                tab.customView?.findViewById<TextView>(R.id.tv_top_tab_text)?.run {
                    setTextColor(
                        requireContext().getColor(
                            if (docType == DocumentType.DocumentAll) {
                                R.color.color_9798A2
                            } else {
                                R.color.color_white_69
                            }
                        )
                    )
                    setTextAppearance(R.style.TextViewFont_RobotoMedium)
                }
            }

        }
    }

    fun onShowSelectAll() {
        // Swiping is turned off while the tabs are hidden, so the page in view stays fixed during
        // selection. onHideSelectAll restores both.
        binding.tabLayout.visibility = View.GONE
        binding.vpContainer.isUserInputEnabled = false
    }

    fun onHideSelectAll() {
        binding.tabLayout.visibility = View.VISIBLE
        binding.vpContainer.isUserInputEnabled = true
    }

    fun onChooseAll() {
        // The list is chosen by the view model's current type, not by the pager's position.
        val livePdfs: LiveData<List<PdfPreviewEntity>> = when (viewModel.showingDocType) {
            DocumentType.DocumentAll -> allSource
            DocumentType.DocumentPdf -> pdfSource
            DocumentType.DocumentWord -> wordSource
            DocumentType.DocumentExcel -> excelSource
            DocumentType.DocumentPpt -> pptSource
        }
        // If the chosen list has not emitted yet, its value is null and nothing is selected.
        livePdfs.value?.let {
            viewModel.selectDocs(it)
        }
    }

    fun onUnChooseAll() {
        viewModel.unselectAll()
    }


}
