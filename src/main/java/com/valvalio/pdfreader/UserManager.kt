/*
 * Keeps a persistent first-permission-request flag in default MMKV: it reads true until
 * setFirstRequestPermission stores false.
 */
package com.valvalio.pdfreader

import com.tencent.mmkv.MMKV

object UserManager {
    private const val KEY_FIRST_REQ_PERMISSION = "key_first_req_permission"

    val isFirstRequestPermission: Boolean
        get() = MMKV.defaultMMKV().getBoolean(KEY_FIRST_REQ_PERMISSION, true)

    fun setFirstRequestPermission() {
        MMKV.defaultMMKV().putBoolean(KEY_FIRST_REQ_PERMISSION, false)
    }
}
