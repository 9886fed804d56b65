// Stand-in for Tencent's MMKV key-value store, whose native library can't load on a JVM.
// Only the members the app calls; values are kept in a properties file under the root dir.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

enum class MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }

class MMKV private constructor(private val file: File) {
    private val values = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean =
        values.getProperty(key)?.toBoolean() ?: defValue

    fun getInt(key: String, defValue: Int): Int = values.getProperty(key)?.toIntOrNull() ?: defValue

    fun getString(key: String, defValue: String?): String? = values.getProperty(key) ?: defValue

    fun putBoolean(key: String, value: Boolean): MMKV = put(key, value.toString())

    fun putInt(key: String, value: Int): MMKV = put(key, value.toString())

    fun putString(key: String, value: String?): MMKV =
        if (value == null) { values.remove(key); save() } else put(key, value)

    private fun put(key: String, value: String): MMKV {
        values.setProperty(key, value)
        return save()
    }

    /**
     * Each put or remove rewrites the whole properties file here, unlike MMKV, which updates a
     * memory-mapped file.
     */
    @Synchronized
    private fun save(): MMKV {
        file.parentFile?.mkdirs()
        file.outputStream().use { values.store(it, null) }
        return this
    }

    companion object {
        private var rootDir: File? = null
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context?, logLevel: MMKVLogLevel): String {
            val root = File(context!!.filesDir, "mmkv")
            if (root != rootDir) {
                rootDir = root
                default = null
            }
            return root.absolutePath
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val root = checkNotNull(rootDir) { "MMKV.initialize() was not called" }
            return default ?: MMKV(File(root, "mmkv.default")).also { default = it }
        }
    }
}
