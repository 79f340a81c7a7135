package com.fennono.app.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import util.GateActions

/**
 * Port-forwarding rule for a host. [type] defaults to "L" (local forward).
 */
@Serializable
@Entity(tableName = "port_forwards")
data class PortForward(
    @PrimaryKey val id: String = GateActions.newId(),
    val hostId: String = "",
    val name: String = "",
    val type: String = "L",
    val bindPort: Int = 8080,
    val destHost: String = "127.0.0.1",
    val destPort: Int = 80,
    val autoStart: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
    val deleted: Boolean = false,
) {
    // Names the forwarding code uses for bindPort, destHost and destPort.
    val localPort: Int get() = bindPort
    val remoteHost: String get() = destHost
    val remotePort: Int get() = destPort
}
