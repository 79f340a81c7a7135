/*
 * Room row for known_hosts, keyed by the pair of hostPort and keyType.
 */
package app.alerts

import androidx.room.Entity

@Entity(tableName = "known_hosts", primaryKeys = ["hostPort", "keyType"])
data class KnownHost(val hostPort: String, val keyType: String, val fingerprint: String, val addedAt: Long)
