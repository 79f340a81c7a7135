package remote

/** One row of ps (sessions.ConnectionEntry, the name the process kill uses). */
typealias ProcessInfo = sessions.ConnectionEntry

/** One row of systemctl list-units: unit, load, active and sub state, description (its `summary`). */
typealias ServiceUnit = sessions.SessionEntry

/** A remote command that could not run as asked (e.g. SUDO_PASSWORD_REQUIRED). */
class RemoteCommandException(message: String) : Exception(message)
