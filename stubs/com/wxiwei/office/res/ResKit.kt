// Stand-in for the office engine's (com.wxiwei.office) string table: strings are the app's
// string resources of that name.
package com.wxiwei.office.res

import android.content.Context

class ResKit private constructor() {
    internal var context: Context? = null

    /** The string resource named resName, or resName itself when there is none. */
    fun getLocalString(resName: String): String {
        val ctx = context ?: return resName
        val id = ctx.resources.getIdentifier(resName, "string", ctx.packageName)
        return if (id != 0) ctx.getString(id) else resName
    }

    companion object {
        private val kit = ResKit()

        @JvmStatic
        fun instance(): ResKit = kit
    }
}
