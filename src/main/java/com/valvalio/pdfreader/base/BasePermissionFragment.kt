package com.valvalio.pdfreader.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.valvalio.baseui.fragments.BaseFragment
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.utils.PermissionUtils
import com.mentmont.helpers.isRPlus
import com.tencent.mars.xlog.Log

abstract class BasePermissionFragment : BaseFragment() {

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val accessAllFileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The settings page returns no result, so access is checked itself.
            if (PermissionUtils.hasStoragePermission(requireContext())) {
                Log.i(TAG, "ok")
                ReaderManager.reloadDocumentsFromStorage(requireActivity())
            }
        }

    private val requestStoragePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                Log.i(TAG, "requestStoragePermissionLauncher ok")
                ReaderManager.reloadDocumentsFromStorage(requireActivity())
            }
        }


    fun requestAllFileAccess() {
        // From Android 11, broad file access is granted on a system settings page for this
        // package. Older versions use the runtime storage permission. Without access on return,
        // neither callback reloads documents.
        if (isRPlus()) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + requireContext().packageName)
            accessAllFileLauncher.launch(intent)
        } else {
            requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }


    }

    companion object {
        private const val TAG = "BasePermissionFragment"

    }
}
