/*
 * Serializable blob and device payload; baseVersion is written as base_version.
 */
package com.fennono.app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PutBody(
    @SerialName("base_version") val baseVersion: Long,
    val blob: String,
    val device: String,
)
