/*
 * Maps one stats JSON object onto raw string fields, left unparsed and empty when a key is
 * missing.
 */
package com.fennono.app.tools

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DockerStat(
    @SerialName("ID") val id: String = "",
    @SerialName("Name") val name: String = "",
    @SerialName("CPUPerc") val cpu: String = "",
    @SerialName("MemUsage") val mem: String = "",
    @SerialName("MemPerc") val memPct: String = "",
    @SerialName("NetIO") val net: String = ""
)
