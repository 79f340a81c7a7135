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

    companion object {
        /**
         * copy() as the forward editor's save (DeferredAction kind 5) calls it: id and autoStart are
         * kept; a value whose bit is set in [mask] (copy's default-parameter mask) is kept too.
         */
        @JvmStatic
        fun copyWith(f: PortForward, hostId: String, name: String, type: String, bindPort: Int, destHost: String, destPort: Int,
                     updatedAt: Long, deleted: Boolean, mask: Int) = f.copy(
            hostId = if (mask and 2 != 0) f.hostId else hostId,
            name = if (mask and 4 != 0) f.name else name,
            type = if (mask and 8 != 0) f.type else type,
            bindPort = if (mask and 16 != 0) f.bindPort else bindPort,
            destHost = if (mask and 32 != 0) f.destHost else destHost,
            destPort = if (mask and 64 != 0) f.destPort else destPort,
            updatedAt = if (mask and 256 != 0) f.updatedAt else updatedAt,
            deleted = if (mask and 512 != 0) f.deleted else deleted,
        )
    }
}
