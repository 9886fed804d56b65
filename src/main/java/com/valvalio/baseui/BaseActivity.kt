/*
 * Base screen that records whether it is between onResume and onPause, optionally keeps the
 * display awake, and requests external-storage access. Storage checks and requests branch on
 * isRPlus: on that path access means all-files access granted from a system settings screen,
 * otherwise the WRITE_EXTERNAL_STORAGE runtime permission. Both result launchers are created as
 * property initializers, and only a denied runtime request reaches onStoragePermissionDenied.
 */
package com.valvalio.baseui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mentmont.extensions.hasPermission
import com.mentmont.helpers.isRPlus
import com.tencent.mars.xlog.Log

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "BaseActivity"
    }

    /**
     * True only from onResume until the next onPause; subclasses read it through
     * isActivityVisible.
     */
    private var activityVisible = false
    private var isRequestingStoragePermission = false
    protected val isActivityVisible: Boolean
        get() = activityVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here, so an override must give its answer by the time super.onCreate runs; a
        // later change has no effect on the window flag.
        if (shouldKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    open fun shouldKeepScreenOn(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume")
        activityVisible = true
    }

    override fun onPause() {
        super.onPause()
        activityVisible = false
    }

    /**
     * Registered at construction, before the activity starts, as the result API requires.
     * Returning from the settings screen is only logged, so callers re-check with
     * hasStoragePermission.
     */
    private val accessAllFileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                Log.i(TAG, "ok")
            }
        }

    private val requestStoragePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it)
                Log.i(TAG, "requestStoragePermissionLauncher ok")
            else {
                Log.i(TAG, "requestStoragePermissionLauncher failed")
                onStoragePermissionDenied()
            }
        }

    open fun onStoragePermissionDenied() = Unit

    fun hasStoragePermission(): Boolean {
        return if (isRPlus()) {
            Environment.isExternalStorageManager()
        } else {
            hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    fun requestWritePermission() {
        // Once set, later calls launch nothing; requestAllFileAccess bypasses this flag on its
        // non-R path.
        if (!isRequestingStoragePermission) {
            isRequestingStoragePermission = true
            requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    fun requestAllFileAccess() {
        if (isRPlus()) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:$packageName")
            accessAllFileLauncher.launch(intent)
        } else {
            requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
