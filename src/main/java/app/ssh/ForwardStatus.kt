package app.ssh

/**
 * Connections defaults to 0 and error to null when none is reported.
 */
data class ForwardStatus(
    val running: Boolean = false,
    val error: String? = null,
    val connections: Int = 0
) {
    /** The name the forward cards read for [running]. */
    val active: Boolean get() = running
}
