package com.fennono.app.data

import kotlinx.serialization.Serializable
import util.GateActions

/**
 * Saved command. [command] may contain placeholders that are filled in
 * before it is run.
 */
@Serializable
data class Snippet(
    val id: String = GateActions.newId(),
    val name: String = "",
    val command: String = "",
    val description: String = "",
    val folder: String = "",
    val favorite: Boolean = false,
    val runCount: Int = 0,
    val updatedAt: Long = System.currentTimeMillis(),
    val deleted: Boolean = false,
) {
    /** Distinct placeholders in [command], in order. */
    fun placeholders(): List<String> =
        GateActions.placeholderRegex.findAll(command).map { it.value }.distinct().toList()

    /** Replaces each placeholder in [command] with its value from [values]. */
    fun render(values: Map<String, String>): String =
        GateActions.placeholderRegex.replace(command) { values[it.value] ?: it.value }
}
