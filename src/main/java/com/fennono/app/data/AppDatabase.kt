package com.fennono.app.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import app.alerts.HostDao
import app.alerts.KnownHost
import app.db.DatabaseBase

/**
 * The app's Room database. Room generates AppDatabase_Impl with each abstract DAO accessor; the
 * other accessors are the names some callers use for the same DAOs.
 */
@Database(
    entities = [Host::class, SshKey::class, Snippet::class, PortForward::class, KnownHost::class, AlertRow::class],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : DatabaseBase() {
    abstract fun hostDao(): HostDao
    abstract fun keyDao(): SshKeyDao
    fun groupDao(): HostDao = hostDao()
    abstract fun snippetDao(): SnippetDao
    fun sessionDao(): SshKeyDao = keyDao()
    fun settingsDao(): SnippetDao = snippetDao()
    fun sshKeyDao(): SshKeyDao = keyDao()
    fun keys(): SshKeyDao = keyDao()
    abstract fun portForwardDao(): PortForwardDao
    abstract fun knownHostDao(): KnownHostDao
    abstract fun alertDao(): AlertDao

    companion object {
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "app.db").build()
    }
}
