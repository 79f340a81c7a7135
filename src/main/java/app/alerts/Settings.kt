package app.alerts

/** Immutable snapshot of the user settings. */
data class Settings(
    val theme: String,
    val onboarded: Boolean,
    val biometricLock: Boolean,
    val fontSize: Int,
    val terminalTheme: String,
    val keepScreenOn: Boolean,
    val extraKeys: Boolean,
    val vibrateKeys: Boolean,
    val syncEmail: String,
    val syncToken: String,
    val syncPassphrase: String,
    val syncVersion: Long,
    val lastSync: Long,
    val syncKeys: Boolean,
    val deviceId: String,
    val lastPull: Long,
    val devPro: Boolean,
    val reviewCode: String,
    val reviewOk: Boolean,
    val syncServerUrl: String,
    val legacyKey: String,
    val legacyModel: String,
    val activeProviderId: String,
    val configJson: String,
)
