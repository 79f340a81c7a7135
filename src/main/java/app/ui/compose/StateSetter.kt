package app.ui.compose

import U.X_2

/** Writes into [state]: mode 0 the x position of a pointer change, otherwise a pair of title and body. */
class StateSetter(
    val state: X_2,
    val mode: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // mode must match the argument types, or the casts below throw ClassCastException. Mode 0
        // ignores the second argument.
        when (mode) {
            0 -> {
                val change = first as y0.q_2
                state.value = m0.c_2.d(change.c)
            }
            else -> {
                val t = first as String
                val body = second as String
                state.value = q6.k_2(t, body)
            }
        }
    }
}
