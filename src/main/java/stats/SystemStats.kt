package stats

/** The host's system stats under the name app.ui.ComposeScreenLambda reads the load averages by: the monitor's snapshot. */
typealias SystemStats = app.agent.Snapshot
