/*
 * Room access to the port_forwards table: read every row, upsert a list, update one row.
 */
package com.fennono.app.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

@Dao
interface PortForwardDao {

    @Query("SELECT * FROM port_forwards")
    suspend fun getAll(): List<PortForward>

    @Upsert
    suspend fun upsertAll(forwards: List<PortForward>)

    @Update
    suspend fun update(forward: PortForward)
}
