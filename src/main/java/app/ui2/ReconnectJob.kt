package app.ui2

import androidx.compose.runtime.MutableState
import app.connection.ConnectionEntry
import app.di.AppContainer
import app.state.CallbackState
import com.fennono.app.data.Host

object ReconnectJob {

    suspend fun run(graph: AppContainer, hostRef: CallbackState, sessionRef: ConnectionEntry, counter: MutableState<Int>) {
        // Throws if hostRef.current is not a Host. The counter is bumped only after killProcess
        // returns.
        graph.connectionManager.killProcess(hostRef.current as Host, sessionRef.id, true)
        counter.value++
    }
}
