package remote

/** One row of ps: pid, user, %cpu, %mem, elapsed time and the full command line. */
data class ProcessInfo(val pid: Int, val user: String, val cpu: Float, val mem: Float, val etime: String, val args: String)

/** One row of systemctl list-units: unit, load, active and sub state, description (its `summary`). */
typealias ServiceUnit = sessions.SessionEntry

/** A remote command that could not run as asked (e.g. SUDO_PASSWORD_REQUIRED). */
class RemoteCommandException(message: String) : Exception(message)
