package app.connection

/** A process row, under the name the forced kill (ReconnectJob) uses. */
typealias ConnectionEntry = sessions.ConnectionEntry
