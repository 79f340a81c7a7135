/*
 * Version, blob and updated fields, each defaulting when missing during decoding.
 */
package com.fennono.app.sync

import kotlinx.serialization.Serializable

@Serializable
data class RemoteVault(
    val version: Long = 0,
    val blob: String = "",
    val updated: Long = 0,
)
