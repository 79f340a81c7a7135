package slider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A Slider under its label; only the label is given, so the slider keeps its own value. */
@Composable
fun SliderEditorImpl(label: String) {
    val value = remember { mutableFloatStateOf(0f) }
    Column(Modifier.fillMaxWidth()) {
        Text(label)
        Slider(value = value.floatValue, onValueChange = { value.floatValue = it })
    }
}
