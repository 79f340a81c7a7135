package app.monitor

/** The rule test names the check type app.monitor.AlertType; it is the agent's check catalog entry. */
typealias AlertType = app.agent.RuleType
