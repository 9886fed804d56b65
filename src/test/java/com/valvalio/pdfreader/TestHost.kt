package com.valvalio.pdfreader

import android.app.AppOpsManager
import android.os.Environment
import android.os.Process
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.android.providers.media.MediaProvider
import com.valvalio.pdfreader.manager.ReaderManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The host's part of a start: the MediaStore stand-in, all-files access and the documents. */
object TestHost {

    val download: File
        get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)

    fun setUp(allFilesAccess: Boolean = true) {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        grantAllFilesAccess(allFilesAccess)
        download.mkdirs()
    }

    /** All-files access is an app op that the user grants on a settings screen. */
    fun grantAllFilesAccess(granted: Boolean) {
        val app = ReaderApp.sApp
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        app.getSystemService(AppOpsManager::class.java)!!.setMode(
            AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** Runs the main looper until a reload started after [before] was taken has posted its lists. */
    fun awaitReload(before: Any? = null) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ReaderManager.ldAllDocuments.value !== before && ReaderManager.ldLoading.value == false) return
            Thread.sleep(20)
        }
        error("documents were not reloaded")
    }
}
