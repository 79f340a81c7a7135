package app.alerts

/** The app server client (device push key, server URL), under the name the AI code uses. */
typealias ComponentHolder = com.fennono.app.push.PushManager
