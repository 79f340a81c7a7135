package app.ui2

import androidx.navigation.NavHostController
import app.ssh.ConnectAttempt
import app.ssh.SshErrors
import com.fennono.app.data.Host
import connection.ConnectionCallback
import container.AppContainer
import core.AppGraph
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Connect (DeferredAction kind 2): signs in to the host [host] holds (the host form's connection
 * test, ConnectAttempt), and when that succeeds opens its terminal (openTerminal); while it runs
 * [busy] is set, a failure's message goes to [error]. [target] and [sink] are handed on by the
 * caller; nothing here reads them.
 */
class ConnectionTask(
    private val navigator: ConnectionCallback,
    private val container: AppContainer,
    private val host: U.X_2,
    private val busy: U.X_2,
    private val error: U.X_2,
    private val target: U.X_2,
    private val sink: U.X_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val h = host.value as Host? ?: return
        val graph = container as AppGraph
        busy.value = true
        error.value = null
        try {
            withContext(Dispatchers.IO) { ConnectAttempt(graph.sshConnectionManager, h, 0).run().disconnect() }
            openTerminal(graph, navigator.real as NavHostController, h)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = SshErrors.describeError(e)
        }
        busy.value = false
    }
}
