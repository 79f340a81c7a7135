package com.fennono.app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AlertDao {

    @Query("SELECT COUNT(*) FROM alerts WHERE read = 0")
    fun observeUnreadCount(): Flow<Int>

    /** Stores a received alert; one already stored under its id stays as it is (-1 returned). */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(alert: AlertRow): Long

    @Query("SELECT * FROM alerts ORDER BY at DESC")
    fun observeAll(): Flow<List<AlertRow>>

    @Query("UPDATE alerts SET read = 1 WHERE read = 0")
    suspend fun markAllRead()
}
