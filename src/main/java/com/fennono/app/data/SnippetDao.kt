/*
 * Room access to the snippets table: counting, bulk insert, full reads, a live sorted list,
 * deletion by id and a use counter.
 */
package com.fennono.app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface SnippetDao {

    @Query("SELECT COUNT(*) FROM snippets")
    suspend fun count(): Int

    @Insert
    suspend fun insertAll(snippets: List<Snippet>)

    /**
     * Returns deleted rows too, unlike observeAll.
     */
    @Query("SELECT * FROM snippets")
    suspend fun getAll(): List<Snippet>

    /**
     * Emits again on each table change; soft-deleted rows are hidden and names sort
     * case-insensitively.
     */
    @Query("SELECT * FROM snippets WHERE deleted = 0 ORDER BY name COLLATE NOCASE")
    fun observeAll(): Flow<List<Snippet>>

    @Upsert
    suspend fun upsertAll(snippets: List<Snippet>)

    @Query("DELETE FROM snippets WHERE id = :id")
    suspend fun deleteById(id: String)

    /** Marks the snippet used once more (sending or running it); the name is the caller's. */
    @Query("UPDATE snippets SET runCount = runCount + 1 WHERE id = :id")
    suspend fun deleteSnippet(id: String)
}
