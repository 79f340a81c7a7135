package app.errors

/**
 * Thrown by an action that cannot go on until the user answers (the screens keep the action in a
 * state and run it again once answered) rather than failing.
 */
class ActionSignal(message: String? = null) : Exception(message)
