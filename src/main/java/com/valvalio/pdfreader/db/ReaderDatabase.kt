/*
 * A Room database of PdfPreviewEntity rows, reached through documentDao. The companion builds it
 * on first access and builds a new one whenever ReaderApp.sApp is a different object from the one
 * it was built for. Main-thread queries are allowed.
 */
package com.valvalio.pdfreader.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valvalio.pdfreader.ReaderApp

/**
 * One database per application, opened on first use. Callers query on the main thread.
 */
@Database(entities = [PdfPreviewEntity::class], version = 1, exportSchema = false)
abstract class ReaderDatabase : RoomDatabase() {

    abstract fun documentDao(): DocumentDao

    companion object {
        private const val DB_NAME = "reader.db"
        private var instance: ReaderDatabase? = null
        private var owner: Context? = null

        val database: ReaderDatabase
            /**
             * Synchronized so that two threads can't both see a stale owner and each build a
             * database.
             */
            @Synchronized get() {
                if (owner !== ReaderApp.sApp) {
                    owner = ReaderApp.sApp
                    instance = Room.databaseBuilder(ReaderApp.sApp, ReaderDatabase::class.java, DB_NAME)
                        .allowMainThreadQueries()
                        .build()
                }
                return instance!!
            }

        /**
         * The database property's getter already compiles to getDatabase(), so this function takes
         * the JVM name instance() to avoid a clash.
         */
        @JvmName("instance")
        fun getDatabase(): ReaderDatabase = database
    }
}
