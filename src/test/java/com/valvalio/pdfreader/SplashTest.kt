/*
 * Robolectric tests of ReaderSplashActivity's privacy consent. On the first start the
 * PrivacyDialog appears. Agreeing stores privacy_agreed in MMKV and opens ReaderHomeActivity,
 * declining finishes without storing it, and a returning user goes home after a delay. The helpers
 * start the splash, idle the main looper until the dialog shows, and click inside the dialog's own
 * window.
 */
package com.valvalio.pdfreader

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.tencent.mmkv.MMKV
import com.valvalio.pdfreader.TestHost.find
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private fun startSplash(): ReaderSplashActivity {
        val splash = Robolectric.buildActivity(ReaderSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    private fun privacyDialog(splash: ReaderSplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("PrivacyDialog") as DialogFragment?

    private fun click(dialog: DialogFragment, id: Int) {
        dialog.requireDialog().window!!.decorView.find<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstStartAsksForPrivacyAndAgreeingOpensHome() {
        // Turned while it asks: one dialog, which has its actions, stays.
        val splash = Robolectric.buildActivity(ReaderSplashActivity::class.java).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, the restored dialog is the only fragment, so the new activity added no
        // second one.
        assertEquals(1, splash.supportFragmentManager.fragments.size)
        click(privacyDialog(splash)!!, R.id.tv_ok)

        assertEquals(ReaderHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The agreement is persisted, so later starts skip the dialog.
        assertTrue(MMKV.defaultMMKV().getBoolean("privacy_agreed", false))
    }

    @Test
    fun decliningFinishesAndTheNextStartAsksAgain() {
        val splash = startSplash()
        click(privacyDialog(splash)!!, R.id.tv_cancel)
        assertTrue(splash.isFinishing)
        // Declining starts nothing and stores no agreement, so a fresh splash asks again.
        assertNull(shadowOf(splash).nextStartedActivity)

        assertNotNull(privacyDialog(startSplash()))
    }

    @Test
    fun returningUserGoesHomeAfterThreeSeconds() {
        MMKV.defaultMMKV().putBoolean("privacy_agreed", true)
        val splash = startSplash()
        assertNull(privacyDialog(splash))

        // Idling 2,900 ms leaves home unstarted, and 100 ms more reaches 3,000 ms and starts it,
        // which pins the delay within that last step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(ReaderHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
