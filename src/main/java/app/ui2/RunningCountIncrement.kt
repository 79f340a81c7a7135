package app.ui2

import androidx.compose.runtime.MutableState
import com.fennono.app.data.Host
import app.state.HostRef
import app.ui.monitor.ConnectionCallback
import app.ui.monitor.ConnectionEntry

class RunningCountIncrement(
    val actions: ConnectionCallback,
    val hostRef: HostRef,
    val entry: ConnectionEntry,
    val counter: MutableState<Int>,
) {
    /**
     * The counter rises only after the call returns normally. If the call throws, the count stays
     * the same.
     */
    suspend fun run() {
        actions.hostCommands.isValid(hostRef.host as Host, entry.hostId, false)
        counter.value = counter.value + 1
    }
}
