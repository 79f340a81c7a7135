package com.fennono.app.sync

import kotlinx.serialization.Serializable

/**
 * Backup file framing: a format marker and version, the salt and iteration
 * count, and the encrypted blob.
 */
class SyncManager {
    @Serializable
    data class BackupFile(
        val format: String = "fennono-backup",
        val v: Int = 1,
        val salt: String = "",
        val iter: Int = 310_000,
        val blob: String = "",
    ) {
        /**
         * Fixes v at 1 and iter at 310,000, matching the defaults, so only salt and blob vary.
         */
        constructor(salt: String, blob: String) : this(
            v = 1, salt = salt, iter = 310_000, blob = blob,
        )
    }
}
