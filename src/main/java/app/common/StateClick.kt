package app.common

/** A click that switches its Boolean [state] on (the agent card's second button opens its menu this way, kind 22). */
class StateClick(val state: U.X_2, val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}
