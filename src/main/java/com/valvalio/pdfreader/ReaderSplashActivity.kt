/*
 * Launch screen that sends the user to ReaderHomeActivity, gated by a privacy_agreed flag stored
 * in MMKV. Without agreement it shows PrivacyDialog: agreeing saves the flag and opens home at
 * once, declining just finishes this screen. With agreement already saved it waits three seconds
 * on a main-thread Handler before opening home, and onDestroy clears that Handler.
 */
package com.valvalio.pdfreader

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.valvalio.pdfreader.base.BaseThemeActivity
import com.valvalio.pdfreader.databinding.ActivitySplashBinding
import com.valvalio.pdfreader.dialog.PrivacyDialog
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ReaderSplashActivity : BaseThemeActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val isAgreed = MMKV.defaultMMKV().getBoolean("privacy_agreed", false)

        if (!isAgreed) {
            MainScope().launch(Dispatchers.Main) {
                PrivacyDialog.show(
                    supportFragmentManager,
                    {
                        // Saved before navigating, so every later launch takes the timed path and
                        // the dialog is not shown again.
                        MMKV.defaultMMKV().putBoolean("privacy_agreed", true)
                        val intent = Intent()
                        intent.setClass(this@ReaderSplashActivity, ReaderHomeActivity::class.java)
                        startActivity(intent)
                        finish()
                    },
                    {
                        finish()
                    },
                )
            }
        } else {
            // The 3000 ms delay applies only to returning users; each path calls finish, so back
            // from home does not come back here.
            handler.postDelayed({
                val intent = Intent()
                intent.setClass(this, ReaderHomeActivity::class.java)
                startActivity(intent)
                finish()
            }, 3000)
        }
    }

    /** Leaving the splash, by back for one, cancels the pending move to home. */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
