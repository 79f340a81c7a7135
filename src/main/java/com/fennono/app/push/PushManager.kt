package com.fennono.app.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class PushManager {

    /**
     * Defaults let a payload that lacks any field still decode, with both counts read as zero.
     */
    @Serializable
    data class VoiceStatus(
        val enabled: Boolean = false,
        val phone: String = "",
        @SerialName("calls_left") val callsLeft: Int = 0,
        @SerialName("sms_left") val smsLeft: Int = 0,
    )
}
