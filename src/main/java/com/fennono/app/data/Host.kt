package com.fennono.app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.alerts.HostDefaults
import kotlinx.serialization.Serializable

/**
 * A saved host entry, serializable with kotlinx.serialization.
 */
@Serializable
@Entity(tableName = "hosts")
data class Host(
    @PrimaryKey val id: String = (HostDefaults.newId()),
    val name: String = "",
    val address: String = "",
    val port: Int = 22,
    val username: String = "root",
    val password: String = "",
    val keyId: String? = null,
    val groupName: String = "",
    val color: Int = 0,
    val notes: String = "",
    val jumpHostId: String? = null,
    val startupCommand: String = "",
    val agentToken: String = "",
    val agentPort: Int = 7311,
    val osHint: String = "",
    val favorite: Boolean = false,
    @ColumnInfo(name = "lastConnected") val lastConnectedAt: Long = 0L,
    val updatedAt: Long = System.currentTimeMillis(),
    val deleted: Boolean = false,
) {
    /**
     * Any non-empty token counts, even whitespace-only, unlike displayName's isBlank check. The
     * default empty token gives false. Getter-only, so kotlinx.serialization skips it and it
     * always follows agentToken.
     */
    val hasAgentToken: Boolean get() = agentToken.length > 0

    // Falls back to the address when no name is set.
    val displayName: String get() = if (name.isBlank()) address else name

    // Names some callers use for id, address, groupName and displayName.
    val hostId: String get() = id
    val hostname: String get() = address
    val group: String get() = groupName
    fun displayName(): String = displayName
    // A host counts as enabled until it is deleted (deletion is a flag kept for sync).
    val isEnabled: Boolean get() = !deleted
}
