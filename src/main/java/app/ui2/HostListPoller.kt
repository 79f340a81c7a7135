/*
 * Loads the host's process list into processes, clearing error on success or storing a described
 * error on failure; autoRefresh is read after each attempt, so one load always runs.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.ssh.SshErrors
import app.ui.AppContainer
import app.ui.CallbackState
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun pollProcesses(
  repository: AppContainer,
  host: CallbackState,
  processes: MutableState<Any?>,
  error: MutableState<Any?>,
  autoRefresh: MutableState<Any?>,
) {
  while (true) {
    try {
      processes.value = repository.hostCommands.listProcesses(host.value as Host)
      error.value = null
    } catch (e: CancellationException) {
      // Rethrown so cancellation, including during delay, ends the loop instead of being stored as
      // an error.
      throw e
    } catch (e: Exception) {
      error.value = SshErrors.describeError(e)
    }
    // Refresh every four seconds while auto-refresh is on.
    if (!(autoRefresh.value as Boolean)) {
      break
    }
    delay(4_000L)
  }
}
