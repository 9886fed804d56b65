/*
 * Reports whether the app may write to shared storage: all-files access when isRPlus() holds,
 * otherwise the WRITE_EXTERNAL_STORAGE grant.
 */
package com.valvalio.pdfreader.utils

import android.Manifest
import android.content.Context
import android.os.Environment
import com.mentmont.extensions.hasPermission
import com.mentmont.helpers.isRPlus

object PermissionUtils {
    fun hasStoragePermission(context: Context): Boolean {
        return if (isRPlus()) {
            Environment.isExternalStorageManager()
        } else {
            context.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
