/*
 * Serializable wrapper for one token string, empty if the field is missing.
 */
package com.fennono.app.sync

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(val token: String = "")
