/*
 * Builds a push alert channel for a host and sends it with the existing list. The channel's config
 * pairs the component's base URL with a push key loaded from the same component. Failures other
 * than cancellation are reported through launchPing instead of being thrown.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.alerts.AppContainer
import app.alerts.HostDefaults
import com.fennono.app.monitor.AlertChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PushAlertSender(
    private val session: AppContainer,
    private val hostName: String,
    private val pushKeyRef: AppViewModel,
    private val dialogState: CoroutineScope,
    private val channelState: MutableState<String?>,
    private val errorSink: ErrorReporter
) {
    suspend operator fun invoke() {
        val component = session.componentHolder
        try {
            val pushKey = component.loadAsync()
        val channel = AlertChannel(
            id = X7.o_2.M0(12, HostDefaults.idSeed()),
            name = hostName,
            kind = "push",
            config = mapOf(
                "relay_url" to component.getBaseUrl(),
                "push_key" to pushKey,
            ),
            agentId = 24,
        )
            // The new channel is combined with pushKeyRef through plus, and the combined value is
            // passed on together with the scope, the states and the error sink.
            sendWithList(dialogState, channelState, session, pushKeyRef,
                errorSink, pushKeyRef + channel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A null exception message falls back to the text "error".
            launchPing(dialogState, errorSink, e.message ?: "error")
        }
    }
}
