package com.fennono.app.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import util.GateActions

/**
 * Saved command. [command] may contain placeholders that are filled in
 * before it is run.
 */
@Serializable
@Entity(tableName = "snippets")
data class Snippet(
    @PrimaryKey val id: String = GateActions.newId(),
    val name: String = "",
    @JvmField val command: String = "",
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

    /** Each placeholder's name and default value, in order, once per name. */
    fun variables(): List<Pair<String, String>> =
        GateActions.placeholderRegex.findAll(command).map { it.groupValues[1] to it.groupValues[2] }.distinctBy { it.first }.toList()

    /** Replaces each placeholder in [command] with the value [values] holds for its name. */
    fun render(values: Map<String, String>): String =
        GateActions.placeholderRegex.replace(command) { values[it.groupValues[1]] ?: it.value }
}
