package app.ui2

import com.fennono.app.data.Host
import di.AppContainer
import kotlinx.coroutines.CancellationException
import runtime.MutableState
import app.ssh.SshErrors
import state.CallbackState

/**
 * Clears the error state, then stores the result of [AppContainer.hostCommands] for the
 * selected host; a failure is stored in the error state instead.
 */
class HostListLoader(
  private val container: AppContainer,
  private val selection: CallbackState,
  private val errorState: MutableState<Any?>,
  private val resultState: MutableState<List<*>?>,
) {

  suspend fun load() {
    // The error is cleared first so a stale one is not shown next to new results. On failure,
    // resultState keeps its previous value.
    errorState.value = null
    try {
      resultState.value = container.hostCommands.listServices(selection.value as Host)
    } catch (err: CancellationException) {
      throw err
    } catch (err: Exception) {
      errorState.value = SshErrors.describeError(err)
    }
  }
}
