/*
 * Turns one channel's toggle into a batch update. It rebuilds the whole channel list with that
 * channel's enabled flag changed and passes it to launchAlertBatch, together with the shared
 * scope, the state holders and the snackbar host.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.alerts.launchAlertBatch
import app.core.AppContainer
import com.fennono.app.monitor.AlertChannel
import kotlinx.coroutines.CoroutineScope

internal class AlertChannelToggle(
    private val channels: SnapshotStateList<AlertChannel>,
    private val channelSink: CoroutineScope,
    private val enabledState: MutableState<Boolean>,
    private val repository: AppContainer,
    private val snackbarHostState: SnackbarHostState,
) : (AlertChannel, Boolean) -> Unit {
    override fun invoke(channel: AlertChannel, enabled: Boolean) {
        // Entries are matched by id, so every entry with that id gets the new flag, and all other
        // fields come from the list entry rather than the argument. If no id matches, the list
        // passed on equals the current one.
        launchAlertBatch(
            channelSink,
            enabledState,
            repository,
            channels,
            snackbarHostState,
            channels.map { existing ->
                if (existing.id == channel.id) existing.copy(enabled = enabled) else existing
            },
        )
    }
}
