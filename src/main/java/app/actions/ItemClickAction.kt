package app.actions

import androidx.compose.runtime.MutableState

/**
 * A list item's click: kind 11 puts [first] (the item) into the [second] state; any other kind
 * (5: a rule card) hands [second] (the item) to the [first] callback.
 */
class ItemClickAction(val kind: Int, val first: Any?, val second: Any?, val flag: Boolean) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 11) (second as MutableState<Any?>).value = first
        else (first as (Any?) -> Any?)(second)
    }
}
