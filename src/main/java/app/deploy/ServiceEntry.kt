package app.deploy

/** A systemd service row, under the name the service log fetch uses. */
typealias ServiceEntry = sessions.SessionEntry
