package com.valvalio.pdfreader

import android.app.AppOpsManager
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.providers.media.MediaProvider
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.utils.ToastUtils
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The host's part of a start: the MediaStore stand-in, all-files access and the documents. */
object TestHost {

    val download: File
        get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)

    private val fresh = ArrayList<Any>()

    fun setUp(allFilesAccess: Boolean = true) {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        ShadowEnvironment.addExternalDir("emulated")
        // On a device the public folders (Documents/...) lie in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        grantAllFilesAccess(allFilesAccess)
        download.mkdirs()
        // A new process: Robolectric keeps the app's singletons from an earlier test. The empty lists
        // that ReaderManager posts when it starts are delivered first, so none replaces a marker.
        @Suppress("UNCHECKED_CAST")
        val lists = ReaderManager::class.java.declaredFields.filter { it.type == MutableLiveData::class.java }
            .associate { it.isAccessible = true; it.name to it.get(ReaderManager) as MutableLiveData<Any> }
        shadowOf(Looper.getMainLooper()).idle()
        lists.forEach { (name, list) -> list.value = if (name == "ldLoading") false else fresh }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        ToastUtils.toast = null
        ToastUtils.handler = null
    }

    /** All-files access is an app op that the user grants on a settings screen. */
    fun grantAllFilesAccess(granted: Boolean) {
        val app = ReaderApp.sApp
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        app.getSystemService(AppOpsManager::class.java)!!.setMode(
            AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /** A PDF of [pages] pages, each with its number in its media box width, optionally encrypted. */
    fun pdf(file: File, pages: Int = 1, password: String? = null): File {
        file.parentFile!!.mkdirs()
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage(org.apache.pdfbox.pdmodel.common.PDRectangle(100f + it, 100f))) }
            password?.let { doc.protect(StandardProtectionPolicy(it, it, AccessPermission()).apply { encryptionKeyLength = 128 }) }
            doc.save(file)
        }
        return file
    }

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** The window of the dialog shown under [tag], by the activity or one of its fragments. */
    fun dialogView(activity: FragmentActivity, tag: String): View {
        fun find(fm: FragmentManager): DialogFragment? =
            fm.findFragmentByTag(tag) as DialogFragment? ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return find(activity.supportFragmentManager)!!.requireDialog().window!!.decorView
    }

    /** Swipes the shown document list to the type at [position]. */
    fun showType(root: View, position: Int) {
        rows(root)
        val pagers = mutableListOf<ViewPager2>()
        fun collect(v: View) {
            if (v is ViewPager2 && v.isShown) pagers.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(root)
        pagers.single().setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until a reload started after [before] was taken has posted its lists. */
    fun awaitReload(before: Any? = fresh) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ReaderManager.ldAllDocuments.value !== before && ReaderManager.ldLoading.value == false) return
            Thread.sleep(20)
        }
        error("documents were not reloaded")
    }

    /** The text of the last toast, shown 100 ms after ToastUtils is asked. */
    fun lastToast(): String {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return ShadowToast.getLatestToast().view!!.find<android.widget.TextView>(R.id.tv).text.toString()
    }

    /** Lays the window out on a phone-sized screen and returns the rows of the document list shown. */
    fun rows(root: View): List<View> {
        // Pages and rows made by one layout pass are laid out by the next.
        repeat(3) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shownLists(root).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    }

    private fun shownLists(view: View): List<RecyclerView> = when {
        !view.isShown || view.width == 0 -> emptyList()
        view is RecyclerView && view.id == R.id.pdf_act_main_rv2 -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownLists(view.getChildAt(it)) }
        else -> emptyList()
    }
}
