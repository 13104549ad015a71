/*
 * Every function suspends, so Room runs it off the main thread and a caller needs a coroutine.
 * save replaces any row with the same id, so saving a bean again overwrites it.
 */
package com.bririrex.android.qrcode.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Reads and writes history rows; ScanDao_Impl is its generated Room code. The paged queries take a
 * page number (lastPosition) and a page size.
 */
@Dao
interface ScanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(vararg scanBean: ScanBean)

    @Delete
    suspend fun deleteHistory(scanBean: ScanBean)

    /**
     * An id with no row deletes nothing and does not fail.
     */
    @Query("delete from table_history where id == :id")
    suspend fun deleteHistoryById(id: Long)

    @Query("delete from table_history where typeId == :typeId")
    suspend fun deleteHistoryByTypeId(typeId: Int)

    @Query("select * from table_history")
    suspend fun getHistoryAll(): MutableList<ScanBean>

    /**
     * The offset is page number times page size. For example, lastPosition 2 with pageSize 20
     * skips 40 rows and returns rows 41 to 60.
     */
    @Query("select * from table_history where isScan == :type limit :pageSize offset :lastPosition * :pageSize")
    suspend fun getHistoryAllType(type: Boolean, lastPosition: Int, pageSize: Int): MutableList<ScanBean>

    @Query("select * from table_history where typeId == :type")
    suspend fun getHistoryAllByType(type: Int): MutableList<ScanBean>

    @Query("select * from table_history where typeId == :type limit :pageSize offset :lastPosition * :pageSize")
    suspend fun getHistoryByType(type: Int, lastPosition: Int, pageSize: Int): MutableList<ScanBean>

    /**
     * Filters on both typeId and isScan and pages the same way as the query above.
     */
    @Query("select * from table_history where typeId == :typeId and isScan == :type limit :pageSize offset :lastPosition * :pageSize")
    suspend fun getHistoryByType(type: Boolean, typeId: Int, lastPosition: Int, pageSize: Int): MutableList<ScanBean>
}
