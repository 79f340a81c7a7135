/*
 * Maps a container's capitalised JSON keys onto string fields that stay empty when a key is
 * absent.
 */
package com.fennono.app.tools

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DockerContainer(
    @SerialName("ID") val id: String = "",
    @SerialName("Names") val name: String = "",
    @SerialName("Image") val image: String = "",
    @SerialName("Status") val status: String = "",
    @SerialName("State") val state: String = "",
    @SerialName("Ports") val ports: String = "",
    @SerialName("RunningFor") val runningFor: String = ""
) {
    /**
     * Either check is enough, so a blank state with status "Up 2 hours" still counts as running.
     */
    fun isRunning(): Boolean = state == "running" || status.startsWith("Up")
}
