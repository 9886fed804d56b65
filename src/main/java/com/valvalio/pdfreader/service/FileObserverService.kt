/*
 * A started, unbound service that watches the external media Files collection for changes and logs
 * each change it sees. The first onStartCommand creates a background HandlerThread and registers
 * FileContentObserver on it. onDestroy unregisters the observer and quits the thread, so the two
 * are paired over the service's life. A start intent whose action equals ACTION_STOP makes the
 * service stop itself and leave the foreground.
 */
package com.valvalio.pdfreader.service

import android.app.PendingIntent
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.provider.MediaStore
import android.text.TextUtils
import com.tencent.mars.xlog.Log
import android.app.Service

class FileObserverService : Service() {
    companion object {
        private const val TAG: String = "FileObserverService"
    }

    /**
     * Compared against the incoming intent's action in onStartCommand. A null intent or action
     * skips the stop branch.
     */
    val ACTION_STOP = "ACTION.STOPFOREGROUND_ACTION"

    private var handlerThread: HandlerThread? = null
    private var fileObserver: FileContentObserver? = null

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(TAG, "onStartCommand")
        if (intent != null && intent.action != null) {
            if (TextUtils.equals(ACTION_STOP, intent.action)) {
                Log.i(TAG, "------fileObserver stop intent")
                // stopSelf only requests the stop, so the rest of this call still runs before the
                // service is destroyed.
                stopSelf()
                val stopIntent = Intent(this, FileObserverService::class.java)
                stopIntent.action = ACTION_STOP
                val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getService(
                        applicationContext,
                        0,
                        stopIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT + PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getService(
                        applicationContext,
                        0,
                        stopIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                }
                // Passing true also removes the foreground notification, if one was posted.
                stopForeground(true)
            }
        }
        // The first onStartCommand call, even a stop, starts the thread and registers the
        // observer; onDestroy releases both. Change callbacks run on that thread instead of the
        // main thread.
        if (fileObserver == null) {
            val handlerThread = HandlerThread("file_observer")
            handlerThread.start()
            this.handlerThread = handlerThread
            val fileObserver = FileContentObserver(Handler(handlerThread.looper))
            this.fileObserver = fileObserver
            // notifyForDescendants is true, so changes to any item URI under the Files collection
            // reach the observer, not only changes to the collection URI itself.
            contentResolver.registerContentObserver(
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL),
                true,
                fileObserver
            )
        }
        // Returns the platform's default start mode for a Service.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        fileObserver?.let { contentResolver.unregisterContentObserver(it) }
        handlerThread?.quit()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    inner class FileContentObserver(handler: Handler) : ContentObserver(handler) {
        /**
         * Runs on the file_observer thread. It only logs selfChange and the changed URI, which may
         * be null.
         */
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            Log.i(TAG, "onChange  $selfChange $uri")
        }
    }
}
