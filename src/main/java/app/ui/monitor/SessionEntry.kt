package app.ui.monitor

/** A systemd service row, under the name the services header (TunnelScreenContent kind 2) counts by status. */
typealias SessionEntry = sessions.SessionEntry
