package com.bririrex.android.qrcode.app.dao

import androidx.room.Room
import com.blankj.utilcode.util.Utils

/**
 * Holds the app's one history database, opened on first use with the application context.
 */
object DatabaseManager {
    /**
     * lazy is synchronized by default, so concurrent first calls build one instance.
     */
    private val database: ScanDatabase by lazy {
        Room.databaseBuilder(Utils.getApp(), ScanDatabase::class.java, "scan_history").build()
    }

    fun getDb(): ScanDatabase = database
}
