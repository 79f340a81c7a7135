package app.session

import app.ssh.SessionStatus

/** The session states under the name the hosts screen uses (app.ssh.SessionStatus). */
object SessionState {
    val Connected: SessionStatus get() = app.ssh.Connected
}
