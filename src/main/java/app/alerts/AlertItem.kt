package app.alerts

/** A received alert under the name the alert list's rows (LogLineContent kind 0) read. */
typealias AlertItem = com.fennono.app.data.AlertRow
