package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A plain text label in the default style (DropdownLambda's menu entries). */
@Composable
fun LabelText(text: String) {
    Text(text)
}
