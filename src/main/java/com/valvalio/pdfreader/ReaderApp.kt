/*
 * Application class that publishes itself through sApp from attachBaseContext, which runs before
 * onCreate, then in onCreate sets up xlog file logging under the app's external LOG folder and
 * initialises MMKV storage.
 */
package com.valvalio.pdfreader

import android.app.Application
import android.content.Context
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

class ReaderApp : Application() {
    companion object {
        private const val TAG = "ReaderApp"
        lateinit var LOG_PATH: String
        lateinit var sApp: Application
    }

    override fun onCreate() {
        super.onCreate()
        // Any failure in this block, including a null external files directory, is caught and
        // reported through the platform logger, and startup continues.
        try {
            val externalFilesDir = getExternalFilesDir("LOG")!!
            LOG_PATH = externalFilesDir.absolutePath
            System.loadLibrary("c++_shared")
            System.loadLibrary("marsxlog")
            Log.setLogImp(Xlog())
            Log.setConsoleLogOpen(true)
            Log.appenderOpen(1, 0, "", LOG_PATH, "sticker", 0)
        } catch (e: Throwable) {
            android.util.Log.e(TAG, "init xlog failed", e)
        }
        Log.i(TAG, "app onCreate")
        Log.i(TAG, "rootDir: " + MMKV.initialize(this, MMKVLogLevel.LevelDebug))
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        sApp = this
        Log.i(TAG, "rootDir: " + MMKV.initialize(base, MMKVLogLevel.LevelDebug))
    }
}
