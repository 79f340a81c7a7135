package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composebridge.Bridge
import composebridge.Invoke

/** The body of the CardLayout.card adapter: material3's Card with a tap action and a ColumnScope content lambda. */
@Composable
fun CardImpl(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, content: Any) {
    Card(onClick = { onClick() }, modifier = modifier, enabled = enabled) { CardContent(this, content) }
}

@Composable
private fun CardContent(scope: ColumnScope, content: Any) {
    Invoke.f3(Bridge.slot(content), scope, currentComposer, 0)
}
