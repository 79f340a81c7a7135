package app.alerts

/**
 * Data class, so equality compares all four fields, including addedAt.
 */
data class KnownHost(val hostPort: String, val keyType: String, val fingerprint: String, val addedAt: Long)
