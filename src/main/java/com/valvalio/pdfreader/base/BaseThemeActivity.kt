/*
 * Styles the window of every activity built on it before the base onCreate runs: a white
 * navigation bar with dark icons, the light theme, and a white status bar with dark text. Each
 * step runs in order inside onCreate, so a subclass gets these settings before its own layout is
 * set up. Whether the screen stays on comes from ReaderConfig.
 */
package com.valvalio.pdfreader.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.valvalio.baseui.BaseActivity
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.settings.ReaderConfig

abstract class BaseThemeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            this.window
                .navigationBarColor = resources.getColor(R.color.white)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        try {
            val view = this.window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            view.systemUiVisibility = view.systemUiVisibility or option

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // The theme is set before super.onCreate so that it applies to every view inflated
        // afterwards.
        setTheme(R.style.LightTheme)

        // 设置状态栏颜色
        setImmersive(false, "#ffffff")
        super.onCreate(savedInstanceState)
    }

    override fun shouldKeepScreenOn(): Boolean {
        return ReaderConfig.isKeepScreenOn
    }

    private fun setImmersive(immersive: Boolean, color: String) {
        // The color string goes to Color.parseColor below, so an empty string returns here before
        // any flag or color changes.
        if (TextUtils.isEmpty(color)) return

        // Flags are gathered in a local copy and written back once, so the OR and AND-NOT steps on
        // each version gate combine.
        var systemUiVisibility = window.decorView.systemUiVisibility

        // 处理状态栏/虚拟导航栏背景色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            systemUiVisibility = if (immersive) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        // 处理字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiVisibility = if (immersive) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        window.decorView.systemUiVisibility = systemUiVisibility
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = Color.parseColor(color)
        window.statusBarColor = Color.parseColor(color)
        // Because this is called from onCreate, an override in a subclass runs before
        // super.onCreate.
        setDisplayCutoutLayout(true)
    }

    open fun setDisplayCutoutLayout(enable: Boolean) {
        val layoutParams = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // With true the default cutout mode is used, with false content never goes into the
            // cutout area. Below Android P the attributes are written back unchanged.
            layoutParams.layoutInDisplayCutoutMode = if (enable) {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            } else {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
            }
        }
        window.attributes = layoutParams
    }
}
