/*
 * Holds one alert rule as a serializable value, with a default for every field so that a decoded
 * record may leave out any key.
 */
package com.fennono.app.monitor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys in snake_case, such as duration_sec, map onto camelCase properties through SerialName,
 * while the other fields use their property names as keys.
 */
@Serializable
data class AlertRule(
    val id: String = "",
    val name: String = "",
    val type: String = "cpu",
    val enabled: Boolean = true,
    val severity: String = "warning",
    val op: String = ">",
    val threshold: Double = 0.0,
    @SerialName("duration_sec") val durationSec: Int = 0,
    val target: String = "",
    val expect: String = "",
    val keyword: String = "",
    @SerialName("interval_sec") val intervalSec: Int = 60,
    @SerialName("timeout_sec") val timeoutSec: Int = 10,
    @SerialName("fail_count") val failCount: Int = 0,
    val channels: List<String> = emptyList(),
    @SerialName("repeat_min") val repeatMin: Int = 0,
    @SerialName("notify_recovery") val notifyRecovery: Boolean = true,
    @SerialName("quiet_from") val quietFrom: String = "",
    @SerialName("quiet_to") val quietTo: String = "",
)
