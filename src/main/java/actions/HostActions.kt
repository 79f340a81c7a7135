package actions

import app.ui2.runCommand
import com.fennono.app.data.Host
import container.AppContainer
import core.AppGraph
import kotlinx.coroutines.CoroutineScope

/** The host actions under the name DeferredAction kind 3 calls. */
object HostActions {
    /**
     * Runs the command [command] holds on the host [host] holds over SSH (the chat's runCommand),
     * its output (or the failure) into [output]; nothing when no host is held. [target], [sink] and
     * [input] are handed on by the caller; nothing here reads them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun execute(
        scope: CoroutineScope, host: U.X_2, command: U.X_2, output: U.X_2, target: U.X_2, container: AppContainer,
        sink: U.X_2, input: String,
    ) {
        val h = host.value as Host? ?: return
        @Suppress("UNCHECKED_CAST")
        runCommand(scope, output as androidx.compose.runtime.MutableState<String?>, container as AppGraph, h, command.value as String)
    }
}
