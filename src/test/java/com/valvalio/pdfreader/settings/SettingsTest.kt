/*
 * Robolectric tests for the settings tab and the screens and services it reaches. settingsTab
 * resets TestHost, builds the home activity and switches to the settings tab. The tests then click
 * its entries and check the started intents, ReaderConfig and window flags. Two tests use no
 * settings UI: one starts ReaderWelcomeActivity for a shortcut request and for a launch that is
 * not the task root, and one drives FileObserverService through start, stop and destroy while
 * counting the observers registered on the MediaStore files URI.
 */
package com.valvalio.pdfreader.settings

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.ReaderApp
import com.valvalio.pdfreader.ReaderWelcomeActivity
import com.valvalio.pdfreader.TestHost
import com.valvalio.pdfreader.TestHost.find
import com.valvalio.pdfreader.app.ui.PolicyActivity
import com.valvalio.pdfreader.service.FileObserverService
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Each call resets TestHost, so every test starts from a fresh setup. The tab is marked
     * pressed before the click, as a real touch would leave it, and the looper is idled so the
     * switch to the tab completes.
     */
    private fun settingsTab(): ReaderHomeActivity {
        TestHost.setUp()
        val home = Robolectric.buildActivity(ReaderHomeActivity::class.java).setup().get()
        val tab = home.window.decorView.find<CompoundButton>(R.id.main_nav_settings)
        tab.isPressed = true
        tab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    /**
     * Kotlin's infix and binds tighter than !=, so this checks whether the keep-screen-on bit is
     * set in the window flags.
     */
    private fun keepsScreenOn(activity: android.app.Activity) =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun settingsTabShowsItsTitleAndVersion() {
        val root = settingsTab().window.decorView
        assertEquals("Settings", root.find<TextView>(R.id.tv_title).text.toString())
        assertEquals("1.1", root.find<TextView>(R.id.tv_version).text.toString())
        assertEquals(View.GONE, root.find<View>(R.id.img_sort).visibility)
    }

    @Test
    fun keepScreenOnAppliesToScreensOpenedAfterwards() {
        val root = settingsTab().window.decorView
        // Each click toggles the setting. A PolicyActivity built afterwards carries the window
        // flag only while the setting is on.
        root.find<View>(R.id.nav_keep_on).performClick()
        assertTrue(ReaderConfig.isKeepScreenOn)
        assertTrue(keepsScreenOn(Robolectric.buildActivity(PolicyActivity::class.java).setup().get()))

        root.find<View>(R.id.nav_keep_on).performClick()
        assertFalse(ReaderConfig.isKeepScreenOn)
        assertFalse(keepsScreenOn(Robolectric.buildActivity(PolicyActivity::class.java).setup().get()))
    }

    @Test
    fun privacyPolicyOpensThePolicyScreenWhichLoadsThePolicyAndGoesBack() {
        val home = settingsTab()
        home.window.decorView.find<View>(R.id.nav_policy).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, next.component!!.className)

        val policy = Robolectric.buildActivity(PolicyActivity::class.java, next).setup().get()
        val web = policy.window.decorView.find<WebView>(R.id.webview)
        assertEquals("http://policy.example/privacypolicy.html", shadowOf(web).lastLoadedUrl)
        policy.window.decorView.find<View>(R.id.iv_select_back).performClick()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun shareAppStartsATextChooser() {
        val home = settingsTab()
        home.window.decorView.find<View>(R.id.nav_share_app).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent is the
        // one checked.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
    }

    @Test
    fun createShortcutReturnsAShortcutThatReopensTheApp() {
        // For a shortcut request, the activity sets RESULT_OK with a VIEW intent that reopens it
        // and still goes on to start the home screen.
        val controller = Robolectric.buildActivity(ReaderWelcomeActivity::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup()
        val activity = controller.get()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        val shortcut = shadowOf(activity).resultIntent.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, shortcut.action)
        assertEquals(ReaderWelcomeActivity::class.java.name, shortcut.component!!.className)
        assertEquals(ReaderHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val second = Robolectric.buildActivity(ReaderWelcomeActivity::class.java, launcher)
        // This must come before create() so the activity sees it is not the task root. On a
        // launcher intent, it then finishes without starting anything.
        shadowOf(second.get()).setIsTaskRoot(false)
        second.create()
        assertTrue(second.get().isFinishing)
        assertEquals(null, shadowOf(second.get()).nextStartedActivity)
    }

    @Test
    fun fileObserverServiceObservesFilesUntilStopped() {
        val uri = MediaStore.Files.getContentUri("external")
        // Starting with flags 0 and start id 1 registers one observer on the external files URI.
        val controller = Robolectric.buildService(FileObserverService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals(1, shadowOf(ReaderApp.sApp.contentResolver).getContentObservers(uri).size)
        assertFalse(shadowOf(service).isStoppedBySelf)

        // A stop command makes the service stop itself, but the observer stays registered; it is
        // removed only when destroy runs.
        service.onStartCommand(Intent(service.ACTION_STOP), 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(1, shadowOf(ReaderApp.sApp.contentResolver).getContentObservers(uri).size)
        controller.destroy()
        assertEquals(0, shadowOf(ReaderApp.sApp.contentResolver).getContentObservers(uri).size)
    }
}
