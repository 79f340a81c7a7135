package app.ssh

/** The connection manager under the name the session classes use. */
typealias SshConnector = SshConnectionManager
