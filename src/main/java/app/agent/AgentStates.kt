package app.agent

import com.fennono.app.monitor.AgentStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The last status each host's agent reported, by host id; the alerts screen writes it when it loads. */
class AgentStates {
    private val flow = MutableStateFlow<Map<String, AgentStatus>>(emptyMap())
    val states: StateFlow<Map<String, AgentStatus>> get() = flow

    fun put(hostId: String, status: AgentStatus) {
        flow.value = flow.value + (hostId to status)
    }
}
