package com.fennono.app.ai

import kotlinx.serialization.Serializable

/** Per-provider triple: API key + selected model + base URL. */
@Serializable
data class ProviderConfig(
    val key: String = "",
    val model: String = "",
    val baseUrl: String = "",
)
