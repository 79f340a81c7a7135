/*
 * Serializable bodies where ChatBody and FreeBody each carry a list of role-and-content Msg
 * entries.
 */
package com.fennono.app.ai

import kotlinx.serialization.Serializable

class AiAssistant {

    @Serializable
    data class ChatBody(val model: String, val messages: List<Msg>)

    /**
     * Unlike ChatBody, FreeBody has no model field; it carries device and system strings.
     */
    @Serializable
    data class FreeBody(val device: String, val system: String, val messages: List<Msg>)

    @Serializable
    data class Msg(val role: String, val content: String)
}
