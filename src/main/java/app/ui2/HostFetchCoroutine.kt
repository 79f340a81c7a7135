/*
 * Holds two host-screen actions that write into shared Compose states. toggleRule rebuilds the
 * alert list with one rule's flag changed and hands it to updateAlerts, while fetchForHost runs a
 * query through the SSH manager and leaves either results or an error.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ai.AppContainer
import app.ssh.SshError
import app.ui.monitor.updateAlerts
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertRule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Toggle a specific alert rule's enabled state, matched by id. */
internal fun toggleRule(scope: CoroutineScope, host: MutableState<Host?>, container: AppContainer,
    currentAlerts: SnapshotStateList<AlertRule>,
    alertRules: MutableState<List<AlertRule>>, snackbarHostState: SnackbarHostState,
    rule: AlertRule, enabled: Boolean) {
    // Every rule sharing the id gets the new flag, and the rest are kept as they are.
    val newList = currentAlerts.map { if (it.id == rule.id) it.copy(enabled = enabled) else it }
    updateAlerts(scope, host, container, currentAlerts, alertRules, snackbarHostState, newList)
}

/** Clears the previous result and error, then loads [results] for [host]; a failure is stored in [error]. */
internal suspend fun fetchForHost(container: AppContainer, host: Host, results: MutableState<List<*>?>,
    error: MutableState<SshError?>, query: MutableState<String>) {
    // Resetting both first leaves results null until the fetch returns and clears any stale error.
    results.value = null
    error.value = null
    try {
        results.value = container.sshManager.fetch(host, query.value)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being stored as an error.
        throw e
    } catch (e: Exception) {
        error.value = SshError.from(e)
    }
}
