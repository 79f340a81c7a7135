/*
 * This is a suspend lambda object that checks one connection row's host and then adds one to a
 * shared Compose counter. The secondary constructor builds its ConnectionCallback from the graph
 * and the holder's single host.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.fennono.app.data.Host
import app.state.HostRef
import app.ui.monitor.ConnectionCallback
import app.ui.monitor.ConnectionEntry
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RunningCountIncrement(
    val actions: ConnectionCallback,
    val hostRef: HostRef,
    val entry: ConnectionEntry,
    val counter: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    /** The form ItemActionHandler (kind 0) launches: the graph, the tools screen's state, the row, the counter; the continuation is null. */
    constructor(graph: container.AppContainer, holder: callbacks.CallbackState, entry: ConnectionEntry, counter: MutableState<Int>, completion: Continuation<*>?) :
        this(ConnectionCallback(graph as AppGraph, listOf(holder.host)), HostRef(holder.host), entry, counter)

    /**
     * The CoroutineScope argument is ignored, so invoking this behaves exactly like calling run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // hostRef.host is cast to Host, so a host of any other type throws ClassCastException
        // before the counter is touched.
        actions.hostCommands.isValid(hostRef.host as Host, entry.hostId, false)
        // This runs only after isValid returns, so an exception from that call leaves the count
        // unchanged.
        counter.value = counter.value + 1
    }
}
