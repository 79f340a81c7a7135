package app.repository

/** The session registry under the name ObserveSessionsJob uses. */
typealias SessionRepository = app.ssh.HostSessionRegistry
