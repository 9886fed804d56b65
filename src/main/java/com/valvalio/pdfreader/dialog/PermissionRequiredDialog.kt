/*
 * Shows a full-height dialog that cannot be cancelled and asks the user to grant storage access.
 * Tapping OK takes one of two paths. Where isRPlus() holds, it opens the system all-files-access
 * page for this package. Otherwise it requests WRITE_EXTERNAL_STORAGE at runtime. Either launcher
 * reloads documents through ReaderManager once access is confirmed. onResume closes the dialog
 * whenever PermissionUtils reports access, so coming back from settings with access granted makes
 * it disappear.
 */
package com.valvalio.pdfreader.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.UserManager
import com.valvalio.pdfreader.databinding.DialogPermissionRequiredBinding
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.utils.PermissionUtils
import com.mentmont.helpers.isRPlus
import com.tencent.mars.xlog.Log

class PermissionRequiredDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "PermissionRequiredDlg"

        /**
         * Creates a new instance, shows it under TAG and returns it so the caller can keep a
         * reference.
         */
        fun show(fm: FragmentManager): PermissionRequiredDialog {
            return PermissionRequiredDialog().apply {
                show(fm, TAG)
            }
        }
    }


    /**
     * This is a lateinit assigned in doCreateView. initView and the click listeners read it, so
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogPermissionRequiredBinding

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogPermissionRequiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        val goto = requireContext().getString(R.string.reader_permission_gotoset_desc)
        val gotoSet = requireContext().getString(R.string.reader_go_to_set)
        // Fills the placeholder in the description template with the label of the settings button.
        binding.tvDesc.text = String.format(goto, gotoSet)

        binding.tvOk.setOnClickListener {
            Log.i(TAG, "initView tvOk onClick")
            if (isRPlus()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The package: URI makes the settings page open on this app's own entry.
                intent.data = Uri.parse("package:" + requireContext().packageName)
                accessAllFileLauncher.launch(intent)
            } else {
                requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        binding.tvLater.setOnClickListener {
            Log.i(TAG, "initView tvLater onClick")
            dismiss()
            UserManager.setFirstRequestPermission()
        }
        val appName = requireContext().getString(R.string.reader_app_name)
        val text = requireContext().getString(R.string.reader_all_files_access_required, appName)
        val subText = SpannableString(text)
        // Highlight the app name inside the message
        val start = text.indexOf(appName)
        // indexOf gives the first occurrence of the name. For example, a six-character name found
        // at index 10 gives a span from 10 to 16, where the end is exclusive.
        val end = start + appName.length
        subText.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.colorAccent)),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvSub.text = subText
    }

    override fun onStart() {
        super.onStart()
        val window = requireDialog().window ?: return
        // Hides the status and navigation bars and lays out content as if they were absent.
        // IMMERSIVE keeps them hidden until the user swipes. This is done in onStart because the
        // dialog window exists by then.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
            .or(View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * Registered in a property initializer so the registration happens at construction. The
     * activity-result API needs this before the fragment reaches CREATED.
     */
    private val requestStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                Log.i(TAG, "requestStoragePermissionLauncher ok")
                ReaderManager.reloadDocumentsFromStorage(requireActivity())
            }
        }

    private val accessAllFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The settings page returns no result, so access is checked itself.
            if (PermissionUtils.hasStoragePermission(requireContext())) {
                Log.i(TAG, "accessAllFileLauncher ok")
                ReaderManager.reloadDocumentsFromStorage(requireActivity())
            }
        }

    /**
     * Back and outside touches are ignored, so only the two buttons or onResume close the dialog.
     */
    override fun canCancelable() = false
    override fun canCanceledOnTouchOutside() = false
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * This runs again when the user returns from the settings page or the permission prompt, so a
     * grant made there closes the dialog.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionUtils.hasStoragePermission(requireContext())) {
            Log.i(TAG, "onResume hasPermission now")
            dismiss()
        }
    }
}
