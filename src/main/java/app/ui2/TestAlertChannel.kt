/*
 * Asks the agent to test one alert channel on a host and reports the result through launchPing. It
 * shows the returned lines joined by newlines, a dash if they are blank, or a described error.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

/** Run a test send on one channel; shows the returned lines or the error. */
internal suspend fun testAlertChannel(
    scope: CoroutineScope, app: AppContainer, host: Host, c: AlertChannel, reportError: SnackbarHostState,
) {
    try {
        val msgs = app.agentClient.testChannel(host, c.id)
        val line = msgs.joinToString("\n").ifBlank { "—" }
        launchPing(scope, reportError, line)
    } catch (e: Exception) {
        // This rethrow keeps coroutine cancellation from being shown as an error.
        if (e is CancellationException) throw e
        launchPing(scope, reportError, SshErrors.describeError(e))
    }
}
