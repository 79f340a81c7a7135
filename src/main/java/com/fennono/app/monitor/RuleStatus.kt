package com.fennono.app.monitor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One rule's state. Every field has a default, so a payload that lacks a
 * field still decodes.
 */
@Serializable
data class RuleStatus(
    @SerialName("rule_id") val ruleId: String = "",
    val firing: Boolean = false,
    val pending: Boolean = false,
    val value: Double = 0.0,
    val message: String = "",
    @SerialName("last_check") val lastCheck: Long = 0L,
)
