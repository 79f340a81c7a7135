/*
 * Serializable record of one push notification; every field defaults to empty or zero, so absent
 * JSON keys still decode, and the key event_id maps to eventId.
 */
package com.fennono.app.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushMessage(
    val id: String = "",
    val title: String = "",
    val body: String = "",
    val severity: String = "",
    val kind: String = "",
    val host: String = "",
    @SerialName("event_id") val eventId: String = "",
    val at: Long = 0,
)
