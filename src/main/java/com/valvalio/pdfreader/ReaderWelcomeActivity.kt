/*
 * Entry screen that, after a launcher-relaunch check, returns a pinned-shortcut result intent to
 * its caller and then opens ReaderHomeActivity, finishing itself in every case.
 */
package com.valvalio.pdfreader

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.view.ViewCompat
import com.valvalio.baseui.BaseActivity
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity

class ReaderWelcomeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Consumes 1000 ids from ViewCompat.generateViewId before any view exists, so ids
        // generated later start past that range.
        for (i in 0..999) {
            ViewCompat.generateViewId()
        }
        super.onCreate(savedInstanceState)
        // When a launcher MAIN intent lands on a task that already holds other activities,
        // finishing here uncovers that task's current screen instead of restarting the flow.
        if (!isTaskRoot) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && TextUtils.equals(
                    Intent.ACTION_MAIN,
                    intent.action
                )
            ) {
                finish()
                return
            }
        }
        this.apply {
            val shortCut = ShortcutInfoCompat.Builder(this, "shortcut_id")
                .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_launcher))
                .setShortLabel("Shortcut")
                .setLongLabel("This is a shortcut").setIntent(Intent(this, javaClass).also {
                it.action = Intent.ACTION_VIEW
            }).build()
            val shortChange =
                ShortcutManagerCompat.createShortcutResultIntent(this, shortCut)
            // Set before finish so a caller that started this for a result receives the shortcut,
            // which reopens this activity with ACTION_VIEW.
            setResult(RESULT_OK, shortChange)
            val intent = Intent()
            intent.setClass(this, ReaderHomeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
