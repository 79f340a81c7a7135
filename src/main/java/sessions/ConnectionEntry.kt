package sessions

/**
 * One row of ps as the tools screen lists it: pid, user, %cpu, %mem, elapsed time and the full
 * command line. The process list names it remote.ProcessInfo; the process kill (ItemActionHandler,
 * RunningCountIncrement, ReconnectJob) names it ConnectionEntry and reads the pid as `id`/`hostId`.
 */
data class ConnectionEntry(val pid: Int, val user: String, val cpu: Float, val mem: Float, val etime: String, val args: String) {
    val id: Int get() = pid
    val hostId: Int get() = pid
}
