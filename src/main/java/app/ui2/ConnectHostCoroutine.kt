package app.ui2

import app.core.AppContainer
import app.ssh.SshErrors
import app.ui.showError
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Connects to [host]; a failure is shown as a message through [reporter].
 */
class ConnectHostCoroutine(
    val container: AppContainer,
    val host: Host,
    val origin: CoroutineScope,
    val reporter: Q.m3_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * The connection runs in the scope it is launched in; origin is only used to report errors.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching catches any Throwable from connect; cancellation is rethrown, every other
        // failure reaches showError and success shows nothing.
        val result = kotlin.runCatching {
            container.ssh.connect(host)
        }
        result.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            showError(origin, reporter, SshErrors.describeError(error))
        }
    }
}
