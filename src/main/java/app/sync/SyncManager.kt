package app.sync

/** The vault sync under the name the backup export and import use. */
typealias SyncManager = VaultSync
