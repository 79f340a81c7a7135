/*
 * Wraps an optional delivery list, which is null when the key is missing.
 */
package com.fennono.app.monitor

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryReport(val delivery: List<String>? = null)
