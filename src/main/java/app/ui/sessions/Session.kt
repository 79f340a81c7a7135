package app.ui.sessions

/** A terminal session under the name the session menu (AlertComposables kind 5) uses. */
typealias Session = app.ssh.TerminalSession
