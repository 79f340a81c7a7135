/*
 * Runs the network tool on the host with the chosen section and workload and stores its combined
 * output; the finally block clears loading even when the call throws.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.ui.CallbackState
import app.ui.AppContainer
import com.fennono.app.data.Host

suspend fun loadNetworkProbe(
  repository: AppContainer,
  host: CallbackState,
  section: MutableState<Any?>,
  workload: MutableState<Any?>,
  output: MutableState<Any?>,
  loading: MutableState<Boolean>,
) {
  try {
    output.value = repository.hostCommands.networkTool(
        host.value as Host,
        section.value as String,
        workload.value as String,
        ).combinedOutput()
  } finally {
    loading.value = false
  }
}
