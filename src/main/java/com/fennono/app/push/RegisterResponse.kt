/*
 * Serializable response holding a push_key string and an fcm flag, both defaulting when absent.
 */
package com.fennono.app.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponse(
    @SerialName("push_key") val pushKey: String = "",
    val fcm: Boolean = false,
)
