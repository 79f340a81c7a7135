package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.fennono.app.R

// The pieces of the input dialog's slots (HostScreenContent).

/** The slot texts of the input dialog: its buttons and the field's label. */
internal object HostScreenSlots {
    val dismissButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_dismiss)) }
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_action)) }
    val inputLabel: @Composable () -> Unit = { Text(stringResource(R.string.label)) }
}

/** The dismiss button's click: StatePairHandler (the first state false, the second true). */
@Suppress("UNCHECKED_CAST")
internal fun StatePairCallback(first: MutableState<Any?>, second: MutableState<Any?>, kind: Int): () -> Unit {
    val handler = StatePairHandler(U.X_2.of(first), U.X_2.of(second), kind)
    return { handler.invoke() }
}

/** Kind 1: the field's edit goes into the text state and clears the error. */
internal fun StatePairUpdate(text: MutableState<Any?>, error: MutableState<Any?>, kind: Int): (String) -> Unit = {
    text.value = it
    error.value = null
}
