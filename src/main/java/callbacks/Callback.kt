package callbacks

/**
 * A button's click over a state list and a state: kind 8 (app.ui.ComposeScreenLambda kind 6)
 * adds the state's value to the list, or takes it out when the list holds it already.
 */
class Callback(private val kind: Int, private val list: snapshots.StateList<*>, private val state: androidx.compose.runtime.State<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val items = list.real as MutableList<Any?>
        val value = state.value
        if (!items.remove(value)) items.add(value)
    }
}
