package actions

/**
 * A row's click: selects [item] into [state] (a MutableState at run time). Only kind 8 (the
 * process row of app.ui.ComposeScreenLambda) is created; [flag] is carried as given.
 */
class SelectAction(private val kind: Int, private val item: Any?, private val state: androidx.compose.runtime.State<*>,
                   private val flag: Boolean) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as androidx.compose.runtime.MutableState<Any?>).value = item
    }
}
