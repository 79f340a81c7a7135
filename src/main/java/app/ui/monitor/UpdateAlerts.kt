package app.ui.monitor

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ssh.SshErrors
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertRule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves [newList] as the host's alert rules on its agent; the saved list then shows in [current]
 * and [rules]. A failure is shown in the snackbar. Nothing happens without a host.
 */
fun updateAlerts(
    scope: CoroutineScope, host: MutableState<Host?>, container: AppViewModel,
    current: SnapshotStateList<AlertRule>, rules: MutableState<List<AlertRule>>,
    snackbarHostState: SnackbarHostState, newList: List<AlertRule>,
) {
    val value = host.value ?: return
    scope.launch {
        try {
            val saved = container.agentClient.saveRules(value, ArrayList(newList))
            current.clear()
            current.addAll(saved)
            rules.value = saved
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            snackbarHostState.showSnackbar(SshErrors.describeError(e))
        }
    }
}
