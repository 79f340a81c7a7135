package app.ui.keys

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import composebridge.Decompiled

/** A dialog around a picker's content (a decompiled column-scope lambda); back or a tap outside dismisses it. */
@Composable
fun PickerDialogImpl(onDismiss: () -> Any?, content: Function3<Any?, Any?, Any?, Any?>) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(16.dp)) { Decompiled<ColumnScope>(this, content) }
        }
    }
}
