package app.sessions

/** A service unit's row under the name the service list item (AlertItemContent kind 2) imports. */
typealias SessionEntry = sessions.SessionEntry
