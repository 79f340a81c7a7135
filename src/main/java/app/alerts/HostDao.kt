package app.alerts

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.fennono.app.data.Host
import kotlinx.coroutines.flow.Flow

/** Hosts table (queries as in HostDao2). */
@Dao
interface HostDao {

    @Query("SELECT * FROM hosts WHERE id = :id")
    suspend fun findHostById(id: String): Host?

    @Query("SELECT * FROM hosts WHERE id = :id")
    fun observe(id: String): Flow<Host?>

    // Favorites first, then most recently connected, then name ignoring case; deleted rows never
    // appear.
    @Query("SELECT * FROM hosts WHERE deleted = 0 ORDER BY favorite DESC, lastConnected DESC, name COLLATE NOCASE")
    fun observeAll(): Flow<List<Host>>

    @Query("SELECT * FROM hosts WHERE deleted = 0")
    suspend fun getHosts(): List<Host>

    /** Every row, deleted ones included, for sync. */
    @Query("SELECT * FROM hosts")
    suspend fun getAll(): List<Host>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHost(host: Host)

    @Upsert
    suspend fun upsert(host: Host)

    @Upsert
    suspend fun upsertAll(hosts: List<Host>)

    @Delete
    suspend fun delete(host: Host)
}
