package app.alerts

import androidx.compose.runtime.Composable
import app.ui.compose.AlertComposables

/** A channel (kind 1) or rule (kind 2) card's content: AlertComposables of that kind, which reads no scope. */
class AlertCardContent(val first: Any?, val second: Any?, val third: Any?, val kind: Int) {
    @Composable
    operator fun invoke() = AlertComposables(first, second, third, kind).invoke(null)
}
