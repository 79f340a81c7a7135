package com.fennono.app.ai

import kotlinx.serialization.Serializable

/** Per-provider triple: API key + selected model + base URL. */
@Serializable
data class ProviderConfig(
    @JvmField val key: String = "",
    @JvmField val model: String = "",
    @JvmField val baseUrl: String = "",
)
