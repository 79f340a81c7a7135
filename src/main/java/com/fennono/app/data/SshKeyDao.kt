/*
 * Room access to the keys table: lookup by id, full reads, a live undeleted list, bulk upsert and
 * delete.
 */
package com.fennono.app.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/** Keys table (queries as in app.alerts.KeyDao). */
@Dao
interface SshKeyDao {

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM keys WHERE id = :id")
    suspend fun findKeyById(id: String): SshKey?

    @Query("SELECT * FROM keys")
    suspend fun getAllKeys(): List<SshKey>

    /**
     * Same query as getAllKeys; both include deleted rows.
     */
    @Query("SELECT * FROM keys")
    suspend fun getAll(): List<SshKey>

    @Query("SELECT * FROM keys WHERE deleted = 0 ORDER BY name COLLATE NOCASE")
    fun observeKeys(): Flow<List<SshKey>>

    @Upsert
    suspend fun upsertAll(keys: List<SshKey>)

    @Delete
    suspend fun delete(key: SshKey)
}
