/*
 * Room access to stored server keys, read, cleared and written per "host:port" string.
 */
package com.fennono.app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.alerts.KnownHost

/** Trusted server keys, one row per "host:port" and key type. */
@Dao
interface KnownHostDao {

    @Query("SELECT * FROM known_hosts WHERE hostPort = :hostPort")
    suspend fun getKnownHosts(hostPort: String): List<KnownHost>

    @Query("DELETE FROM known_hosts WHERE hostPort = :hostPort")
    suspend fun deleteKnownHost(hostPort: String)

    /**
     * REPLACE: a row that clashes with a stored one overwrites it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addKnownHost(knownHost: KnownHost)
}
