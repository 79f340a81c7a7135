package app.ui.compose

/** The chart drag's end (kind 0) and cancel (kind 1): either clears the selection in [state]. */
class GestureStateCallback(private val state: U.X_2, private val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}
