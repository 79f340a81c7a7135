package app.events

/** A received alert under the name the alert card (ServerCardLambda) shows it by. */
typealias AlertEvent = com.fennono.app.data.AlertRow
