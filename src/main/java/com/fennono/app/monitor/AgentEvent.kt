package com.fennono.app.monitor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One alert event of the agent: a rule started firing or resolved. timestamp is in epoch seconds;
 * delivery lists how each channel was notified.
 */
@Serializable
data class AgentEvent(
    val id: String = "",
    @SerialName("rule_id") val ruleId: String = "",
    @SerialName("rule_name") val ruleName: String = "",
    val kind: String = "firing",
    val severity: String = "warning",
    val message: String = "",
    val timestamp: Long = 0L,
    val acked: Boolean = false,
    val silenced: Boolean = false,
    val delivery: List<String>? = null,
)
