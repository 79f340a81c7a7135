package app.stats

/** A host's statistics sample under the name the dashboard list (HostScreenContent2) uses: app.agent.Snapshot. */
typealias HostStats = app.agent.Snapshot
