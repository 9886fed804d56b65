package com.valvalio.pdfreader

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.valvalio.pdfreader.TestHost.find
import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app on its host: mvn -B test -Dtest=StartApp [-Ddocs=<folder of documents>]
 *
 * Opens the launcher activity (ReaderSplashActivity, with ReaderApp) under Robolectric, doing the
 * host's part only: the MediaStore stand-in, all-files access and the documents copied to
 * Download/. It taps "agree" if the privacy dialog asks, follows the app to the screen it
 * reaches, prints what it shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        TestHost.setUp()
        System.getProperty("docs")?.takeIf { it.isNotEmpty() }?.let { File(it).copyRecursively(TestHost.download, true) }

        val splash = Robolectric.buildActivity(ReaderSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val privacy = splash.supportFragmentManager.findFragmentByTag("PrivacyDialog") as DialogFragment?
        if (privacy != null) {
            println("Privacy dialog: " + privacy.requireDialog().window!!.decorView.find<TextView>(R.id.title_tv).text + " -> agree")
            privacy.requireDialog().window!!.decorView.find<View>(R.id.tv_ok).performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(next.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(screenClass, next).setup().get()
        TestHost.awaitReload()

        val root = screen.window.decorView
        println("Screen: " + screen.javaClass.simpleName)
        println("Title: " + root.find<TextView>(R.id.tv_title).text)
        val tabs = root.find<TabLayout>(R.id.tabLayout)
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") {
            val tab = tabs.getTabAt(it)!!
            tab.customView!!.find<TextView>(R.id.tv_top_tab_text).text.toString() + if (tab.isSelected) " *" else ""
        })
        TestHost.rows(root).forEach { row ->
            println("Row: " + row.find<TextView>(R.id.item_name).text + "  " + row.find<TextView>(R.id.item_date).text)
        }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }
}
