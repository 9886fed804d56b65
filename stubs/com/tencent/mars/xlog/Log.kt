// Stand-in for Tencent Mars xlog (not served): logging goes to android.util.Log (logcat).
package com.tencent.mars.xlog

object Log {
    private var logImp: Xlog? = null
    private var consoleOpen = true

    @JvmStatic
    fun setLogImp(imp: Xlog) {
        logImp = imp
    }

    @JvmStatic
    fun setConsoleLogOpen(open: Boolean) {
        consoleOpen = open
    }

    /** xlog's file appender needs its native library, which the caller has already loaded. */
    @JvmStatic
    fun appenderOpen(level: Int, mode: Int, cacheDir: String, logDir: String, prefix: String, cacheDays: Int) = Unit

    @JvmStatic
    fun i(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }
}
