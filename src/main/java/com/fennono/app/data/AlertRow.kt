package com.fennono.app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A received alert (the fields of a PushMessage); [read] turns true once it has been seen. */
@Entity(tableName = "alerts")
data class AlertRow(
    @PrimaryKey val id: String,
    val title: String = "",
    val body: String = "",
    val severity: String = "",
    val kind: String = "",
    val host: String = "",
    val eventId: String = "",
    val at: Long = 0L,
    val read: Boolean = false,
) {
    // The names the alert rows read: the kind (firing, resolved) is the alert's status.
    val status: String get() = kind
    val time: Long get() = at
    val message: String get() = body
}
