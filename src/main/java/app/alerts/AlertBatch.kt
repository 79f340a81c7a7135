package app.alerts

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.monitor.MonitorComposables
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a new channel list on the host's agent: MonitorComposables.saveChannels under the name
 * the channel callbacks call it. [host] is the screen's host state.
 */
@Suppress("UNCHECKED_CAST")
fun launchAlertBatch(
    scope: CoroutineScope, host: State<*>, vm: core.AppGraph, channels: SnapshotStateList<AlertChannel>,
    snackbarHostState: SnackbarHostState, newChannels: List<AlertChannel>,
) = MonitorComposables.saveChannels(scope, host as State<Host?>, vm, channels, snackbarHostState, ArrayList(newChannels))

/** The same call with the snackbar host in the adapter form (Q.m3_2) that SnippetActionLambda's channel delete passes. */
fun launchAlertBatch(
    scope: CoroutineScope, host: State<*>, vm: core.AppGraph, channels: SnapshotStateList<AlertChannel>,
    snackbarHostState: Q.m3_2, newChannels: List<AlertChannel>,
) = launchAlertBatch(scope, host, vm, channels, snackbarHostState.real, newChannels)
