package app.ui.monitor

/** A process row, under the name the soft kill (RunningCountIncrement) uses. */
typealias ConnectionEntry = sessions.ConnectionEntry
