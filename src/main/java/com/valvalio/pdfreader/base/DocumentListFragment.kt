/*
 * Shows one list of document previews, fed by LiveData handed in at construction, and switches
 * between a loading spinner, the list, a no-files state and a storage-permission prompt.
 * onViewCreated gets the activity-scoped ReaderMainViewModel, builds the adapter, and observes
 * selection, select mode, the global loading flag and the data source. Selection or mode changes
 * redraw every row. Non-empty data fills the adapter and shows the list, while empty data shows
 * either the no-files or the no-permission layout depending on PermissionUtils.
 */
package com.valvalio.pdfreader.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.FragmentDocumentListBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.utils.PermissionUtils
import com.valvalio.pdfreader.viewmodel.ReaderMainViewModel
import com.tencent.mars.xlog.Log

class DocumentListFragment : BasePermissionFragment {

    private val TAG: String
    /**
     * Source of rows for this page; with the no-argument constructor it is a fresh MutableLiveData
     * with no value that no other code holds.
     */
    private val data: LiveData<List<PdfPreviewEntity>>
    private val isRecent: Boolean
    private lateinit var adapter: DocumentListAdapter
    private lateinit var binding :FragmentDocumentListBinding
    private lateinit var readerMainViewModel: ReaderMainViewModel

    constructor(tagSuffix:String, data: LiveData<List<PdfPreviewEntity>>, isRecent: Boolean) : super() {
         this.data = data
         this.isRecent = isRecent
         // The suffix only tells instances apart in log output.
         TAG = "DocListFrag" + tagSuffix
    }

    /** The fragment manager restores pages with this; their container drops them for new ones. */
    constructor() : this("", MutableLiveData(), false)
    
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        binding = FragmentDocumentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readerMainViewModel = ViewModelProvider(requireActivity())[ReaderMainViewModel::class.java]
        // Registering this before the adapter is assigned below still works, because LiveData
        // delivers only once the view lifecycle reaches STARTED, which happens after onViewCreated
        // returns.
        readerMainViewModel.ldSelectedDocs.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        adapter = DocumentListAdapter(requireContext(), readerMainViewModel, isRecent)
        binding.pdfActMainRv2.adapter = adapter
        binding.pdfActMainRv2.layoutManager = LinearLayoutManager(requireContext())
        binding.tvGotoset.setOnClickListener {
            // Tapping the settings link asks the base class to request all-files access.
            requestAllFileAccess()
        }


        readerMainViewModel.ldSelectMode.observe(viewLifecycleOwner){
            adapter.notifyDataSetChanged()
        }
        // Only true is acted on; the spinner is hidden again by showContents or
        // showEmptyOrNoPermission when the next data arrives.
        ReaderManager.ldLoading.observe(viewLifecycleOwner){
            if(it){
                showLoading()
            }
        }

        // The observer picks the state from the list size each time the data emits.
        data.observe(viewLifecycleOwner) {
            Log.i(TAG, "data changed " + it.size)
            if (it.isNotEmpty()) {
                adapter.setData(it)
                showContents()
            } else {
                showEmptyOrNoPermission()
            }
        }
    }

    /**
     * Leaves the list's visibility unchanged, so rows already shown stay under the spinner.
     */
    private  fun showLoading(){
        Log.i(TAG,  "showLoading")
        binding.centerProgress.visibility = View.VISIBLE
        binding.layoutRequestPermission.root.visibility = View.GONE
        binding.llEmptyWrapper.visibility = View.GONE
    }

    private  fun showContents(){
        Log.i(TAG,  "showContents")
        binding.centerProgress.visibility = View.GONE
        binding.layoutRequestPermission.root.visibility = View.GONE
        binding.llEmptyWrapper.visibility = View.GONE
        binding.pdfActMainRv2.visibility = View.VISIBLE
    }

    private fun showEmptyOrNoPermission() {
        Log.i(TAG,  "showEmptyOrNoPermission")
        binding.centerProgress.visibility = View.GONE
        binding.pdfActMainRv2.visibility = View.GONE
        // With permission held, an empty list simply means no files were found; without it, the
        // same empty list is shown as a prompt with a link to grant all-files access.
        if (PermissionUtils.hasStoragePermission(requireContext())) {
            binding.layoutRequestPermission.root.visibility = View.GONE
            binding.llEmptyWrapper.visibility = View.VISIBLE
            binding.tvGotoset.visibility =View.GONE
            binding.tvEmptyDesc.visibility = View.GONE
            binding.ivEmpty.setImageResource(R.drawable.ic_home_nofile)
            binding.tvNoPermissionTitle.visibility = View.GONE
            binding.tvEmptyTitle.visibility =  View.VISIBLE
        } else {
            binding.llEmptyWrapper.visibility = View.VISIBLE
            binding.tvGotoset.visibility =View.VISIBLE
            binding.tvEmptyDesc.visibility = View.VISIBLE
            // The description text is set only in this branch, since the other branch hides the
            // view.
            binding.tvEmptyDesc.setText(R.string.reader_authorization_to_all_files )
            binding.ivEmpty.setImageResource(R.mipmap.ic_home_no_permission)
            binding.tvNoPermissionTitle.visibility = View.VISIBLE
            binding.tvEmptyTitle.visibility = View.GONE
        }

    }


    private fun handleStoragePermission(){
        if (PermissionUtils.hasStoragePermission(requireContext())) {
            Log.i(TAG, "handleStoragePermission has")
        }
    }


}
