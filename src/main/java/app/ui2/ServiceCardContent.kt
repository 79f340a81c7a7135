/*
 * Renders one service entry in one of two layouts chosen by kind. Kind 0 renders only the action
 * menu items. Any other kind renders a card row with a status dot, the name, the summary and a
 * state label. That row also contains a dropdown whose items are the same menu, so both layouts
 * share one action list. The dropdown's visibility and the menu callbacks share enabledState, and
 * the action callbacks also receive expandedState.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.alerts.AppContainer
import com.fennono.app.R

/**
 * The Composer and Int parameters of invoke follow the ComposableFunction3 signature.
 */
class ServiceCardContent(
    private val kind: Int,
    private val onDismiss: CallbackState,
    private val service: SessionEntry,
    private val session: AppContainer,
    private val enabledState: MutableState<Boolean>,
    private val expandedState: MutableState<Int>
) : ComposableFunction3<ColumnScope, Composer, Int, Unit> {

    /**
     * Kind 0 gives the bare menu items. Every other value gives the full card.
     */
    @Composable
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        if (kind == 0) DropdownMenuContent(p1, p2)
        else AppCardContent(p1, p2)
    }

    /**
     * The resulting menu always has six items: the fixed first item, then the five actions in the
     * order listed.
     */
    @Composable
    private fun DropdownMenuContent(p1: ColumnScope, p2: Composer) {
        val actions = listOf(
            "restart" to R.string.restart, "stop" to R.string.stop,
            "start" to R.string.start, "enable" to R.string.enable,
            "disable" to R.string.disable,
        )
        // The callback is remembered against onDismiss, service and session, so it is rebuilt only
        // when one of these changes.
        DropdownMenuItem(
            text = ServiceCardSingletons.menuItemText,
            onClick = remember(onDismiss, service, session) {
                ServiceCallback(onDismiss, enabledState, service, session, 1)
            },
        )
        // Each action's label string is passed into its callback together with the entry, so a
        // click can tell which command was chosen.
        actions.forEach { (label, resId) ->
            DropdownMenuItem(
                text = { Text(stringResource(resId)) },
                onClick = remember(onDismiss, session, service, label) {
                    ServiceActionCallback(onDismiss, enabledState, session, service, label, expandedState, 1)
                },
            )
        }
    }

    @Composable
    private fun AppCardContent(p1: ColumnScope, p2: Composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The state is checked first, so an entry with state "failed" shows the error colour
            // even when its description is "running".
            val failed = service.state == "failed"
            val running = service.description == "running"
            // Any other combination, for example "active" with "exited", falls through to the
            // muted colour.
            val dotColor = when {
                failed -> LocalStatusColors.current.error
                running -> LocalStatusColors.current.success
                else -> LocalStatusColors.current.muted
            }
            StatusDot(dotColor)
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives this column the leftover width, which keeps the state label and
            // menu at the row's right end.
            Column(Modifier.weight(1f)) {
                // Only a trailing ".service" is removed: "nginx.service" becomes "nginx", and a
                // name without the suffix is shown unchanged.
                Text(
                    service.name.removeSuffix(".service"),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The summary is limited to one line and cut off with an ellipsis.
                Text(
                    service.summary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Shows both fields joined by a slash, for example "active/running".
            Text(
                service.state + "/" + service.description,
                color = LocalStatusColors.current.muted,
                style = MaterialTheme.typography.labelSmall,
            )
            Box {
                // The menu opens while enabledState is true. The dismiss callback is remembered
                // once, because its only input is that same state holder.
                DropdownMenu(
                    expanded = enabledState.value,
                    onDismissRequest = remember { StateCallback(enabledState, 3) },
                ) {
                    // Reusing the kind 0 item builder keeps the card's menu identical to the bare
                    // menu.
                    DropdownMenuContent(this, currentComposer)
                }
            }
        }
    }
}
