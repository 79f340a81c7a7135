package app.ui2

import androidx.compose.runtime.MutableState

/** The keys screen's state helper as SetKeyAction calls it. */
object KeysScreen {
    @JvmStatic
    fun setBooleanState(state: MutableState<*>, value: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }
}
