package ssh

/** The connection manager under the name the server-tool callers use. */
typealias SshConnections = app.ssh.SshConnectionManager
