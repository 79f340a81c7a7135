package app.ui2

import app.ssh.RemoteFile2
import com.fennono.app.data.Host
import container.AppContainer
import core.AppGraph
import functions.Transform
import functions.ValueSupplier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The file editor's save as the launched block DeferredAction kind 4 builds: the suspend function
 * SaveHostAction (writes the text [labelState] holds into [form]; [onDone] after it, a failure's
 * message to [onError]; [busyState] cleared at the end).
 */
class SaveHostAction(
    private val container: AppContainer,
    private val host: Host,
    private val form: RemoteFile2,
    private val onDone: ValueSupplier,
    private val onError: Transform,
    private val labelState: U.X_2,
    private val busyState: U.X_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = SaveHostAction(container as AppGraph, host, form, { onDone.invoke() }, { onError.invoke(it) },
        labelState as androidx.compose.runtime.MutableState<String?>, busyState as androidx.compose.runtime.MutableState<Boolean>)
}
