package com.fennono.app.monitor

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so payloads missing keys still decode.
 */
@Serializable
data class AgentStatus(
    val version: String = "",
    val hostname: String = "",
    val os: String = "",
    val kernel: String = "",
    val arch: String = "",
    val sample: AgentSample = AgentSample(),
    val firing: Int = 0,
    val rules: List<RuleStatus> = emptyList(),
) {
    /** The rule states under the name the rule list item reads. */
    val ruleStatuses: List<RuleStatus> get() = rules

    /** The agent card's alert count: the firing rules. */
    val alertCount: Int get() = firing

    /** The agent card's one-word state after the version: the firing rules, or ok. */
    val summary: String get() = if (firing > 0) "$firing firing" else "ok"
}
