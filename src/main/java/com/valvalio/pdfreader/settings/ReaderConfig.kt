/*
 * Keeps the keep-screen-on choice in the default MMKV store. Each access reads or writes it, and
 * it defaults to off.
 */
package com.valvalio.pdfreader.settings

import com.tencent.mmkv.MMKV

object ReaderConfig {
    private const val KEY_KEEP_SCREEN_ON = "key_keep_screen_on"

    var isKeepScreenOn: Boolean
        get() = MMKV.defaultMMKV().getBoolean(KEY_KEEP_SCREEN_ON, false)
        set(value) {
            MMKV.defaultMMKV().putBoolean(KEY_KEEP_SCREEN_ON, value)
        }
}
