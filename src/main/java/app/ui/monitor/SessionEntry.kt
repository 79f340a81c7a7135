package app.ui.monitor

/** A row of the running/failed list that TunnelScreenContent's header counts by [status]. */
class SessionEntry(val status: String)
