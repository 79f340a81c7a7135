package sessions

/** The closed session state under the name the session service uses. */
typealias ClosedStatus = app.ssh.SessionEnded
