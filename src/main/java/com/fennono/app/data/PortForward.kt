package com.fennono.app.data

import kotlinx.serialization.Serializable
import util.GateActions

/**
 * Port-forwarding rule for a host. [type] defaults to "L" (local forward).
 */
@Serializable
data class PortForward(
    val id: String = GateActions.newId(),
    val hostId: String = "",
    val name: String = "",
    val type: String = "L",
    val bindPort: Int = 8080,
    val destHost: String = "127.0.0.1",
    val destPort: Int = 80,
    val autoStart: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
    val deleted: Boolean = false,
)
