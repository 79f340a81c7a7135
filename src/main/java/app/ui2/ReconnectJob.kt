/*
 * Acts as a suspend function of a CoroutineScope: it calls the container's killProcess for the
 * held host and the entry's id, then increments a counter state that observers can read.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.connection.ConnectionEntry
import app.di.AppContainer
import app.state.CallbackState
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The form ItemActionHandler (other kinds) launches; the continuation is null. */
class ReconnectJob(
    private val graph: container.AppContainer,
    private val holder: CallbackState,
    private val entry: ConnectionEntry,
    private val count: MutableState<Int>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The stored graph is cast to app.di.AppContainer, so any other container type throws
     * ClassCastException here.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(graph as AppContainer, holder, entry, count)

    suspend fun run(graph: AppContainer, hostRef: CallbackState, sessionRef: ConnectionEntry, counter: MutableState<Int>) {
        graph.hostCommands.killProcess(hostRef.current as Host, sessionRef.id, true)
        counter.value++
    }
}
