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
) {
    /**
     * The form PushAlertSender calls: [kind] is the type; [agentId] carries the defaults mask of
     * the decompiled call (24: enabled and minSeverity keep their defaults).
     */
    constructor(id: String, name: String, kind: String, config: Map<String, String>, agentId: Int) :
        this(id = id, name = name, type = kind, config = config)
}
