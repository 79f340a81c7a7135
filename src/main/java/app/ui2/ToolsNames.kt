package app.ui2

/** The app graph, under the name the service action uses. */
typealias AppContainer = core.AppGraph

/** The tools screen's state, under the name the container and service actions use. */
typealias CallbackState = callbacks.CallbackState

/** A systemd service row, under the name the service card uses. */
typealias SessionEntry = sessions.SessionEntry

/** One-shot commands (and shell quoting), under the name the service action uses. */
typealias SshExec = app.ssh.SshExec
