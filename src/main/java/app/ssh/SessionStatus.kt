package app.ssh

/**
 * A terminal session's state: connecting, connected, ended (closed), or failed with a readable
 * message.
 */
sealed class SessionStatus {
    /** The states under the names the session tab reads them by (SessionState.Connected, ...). */
    companion object {
        val Connected: SessionStatus get() = app.ssh.Connected
        val Connecting: SessionStatus get() = app.ssh.Connecting
    }
}

object Connecting : SessionStatus()

object Connected : SessionStatus()

object SessionEnded : SessionStatus()

data class FailedResult(val message: String) : SessionStatus()

/** The names other files use for the same states. */
typealias SessionState = SessionStatus
typealias ConnectionStatus = SessionStatus
typealias ClosedState = SessionEnded
typealias ConnectingState = Connecting
/** A connected shell waiting for input. */
typealias WaitingState = Connected
