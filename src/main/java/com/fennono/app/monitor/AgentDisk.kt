/*
 * Serializable record of a mount's used, total and pct values, defaulting to zero.
 */
package com.fennono.app.monitor

import kotlinx.serialization.Serializable

@Serializable
data class AgentDisk(
    val mount: String = "",
    val used: Long = 0,
    val total: Long = 0,
    val pct: Double = 0.0,
)
