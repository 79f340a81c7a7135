package app.ui2

import androidx.compose.runtime.MutableState

/** Stores [flag] in [state] (FieldSetter's boolean fields). */
internal fun applyFlag(state: MutableState<Any?>, flag: Boolean) {
    state.value = flag
}
