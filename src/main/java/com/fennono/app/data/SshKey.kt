/*
 * Room row in table keys, also serializable, holding an SSH key's name, type, key material,
 * passphrase and timestamps.
 */
package com.fennono.app.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.alerts.HostDefaults
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a new row gets a generated id.
 */
@Serializable
@Entity(tableName = "keys")
data class SshKey(
    @PrimaryKey val id: String = HostDefaults.generateId(),
    val name: String = "",
    val type: String = "",
    val publicKey: String = "",
    val privateKey: String = "",
    val passphrase: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val deleted: Boolean = false,
)
