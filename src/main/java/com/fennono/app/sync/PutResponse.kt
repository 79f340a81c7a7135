/*
 * Single version field that falls back to 0 when absent on decode.
 */
package com.fennono.app.sync

import kotlinx.serialization.Serializable

@Serializable
data class PutResponse(val version: Long = 0)
