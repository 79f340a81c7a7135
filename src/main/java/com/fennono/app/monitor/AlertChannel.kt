package com.fennono.app.monitor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to an enabled push channel with min_severity "info".
 */
@Serializable
data class AlertChannel(
    val id: String = "",
    val name: String = "",
    val type: String = "push",
    val enabled: Boolean = true,
    @SerialName("min_severity") val minSeverity: String = "info",
    val config: Map<String, String> = emptyMap(),
)
