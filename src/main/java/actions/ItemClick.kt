package actions

import androidx.compose.runtime.MutableState

/** A picker row's click: closes the picker ([state] false), then hands [value] to [callback]. */
@Suppress("UNCHECKED_CAST")
class ItemClick(private val callback: Function1<*, *>, private val value: Any?, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = false
        (callback as (Any?) -> Any?)(value)
    }
}
