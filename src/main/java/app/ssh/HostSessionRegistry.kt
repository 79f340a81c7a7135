/*
 * Keeps the list of open terminal sessions and which one is selected, and starts or stops
 * SessionService as activity begins and ends. addHost appends a session, selects it and connects
 * it; once the session is connected, it starts that host's auto-start forwards. closeHost marks
 * the session closed, disconnects it, and moves the selection to the last remaining session. Two
 * loops launched at construction run ForwardCollector, which drives started, and IdleClientReaper.
 */
package app.ssh

import android.content.Intent
import androidx.core.content.ContextCompat
import com.fennono.app.FennoNoApp
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HostSessionRegistry(
    private val app: FennoNoApp,
    val connections: SshConnector,
    val forwards: PortForwardManager,
) {
    private val _hosts = MutableStateFlow<List<TerminalSession>>(emptyList())
    /**
     * Exposed as the same mutable flow, so outside code can replace the list; sessions offers it
     * read-only.
     */
    val hosts: MutableStateFlow<List<TerminalSession>> = _hosts

    /**
     * Id of the selected session; addHost sets it to the new session, and closeHost moves it to
     * the last remaining one or to null.
     */
    val selectedHostId = MutableStateFlow<String?>(null)

    /** Where SaveInputSuspend saves the input text. */
    @JvmField val store = SessionInputStore(app)

    /** True while sessions or forwards are open; starts (refreshing its counts) and stops SessionService. */
    var started = false
        set(value) {
            // Every true assignment, repeated or not, calls startForegroundService again; false
            // calls stopService only when the previous value was true.
            val wasStarted = field
            field = value
            val intent = Intent(app, com.fennono.app.ssh.SessionService::class.java)
            if (value) ContextCompat.startForegroundService(app, intent) else if (wasStarted) app.stopService(intent)
        }

    // The names other callers use for the sessions, the forwards, opening and closing.
    val sessions: StateFlow<List<TerminalSession>> get() = hosts
    val forwardManager: PortForwardManager get() = forwards
    fun open(host: Host): TerminalSession = addHost(host)
    fun create(host: Host): TerminalSession = addHost(host)
    fun closeSession(sessionId: String) = closeHost(sessionId)

    init {
        // The SupervisorJob keeps a failure in one launched loop from cancelling the other.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch { ForwardCollector(this@HostSessionRegistry).collect() }
        scope.launch { IdleClientReaper(this@HostSessionRegistry).reap() }
    }

    fun addHost(host: Host): TerminalSession {
        // The close callback routes back to closeHost with this session's id.
        val session = TerminalSession(host, connections) { closeHost(it.sessionId) }
        // The session is listed and selected before connect is called.
        _hosts.update { it + session }
        selectedHostId.value = session.sessionId
        session.connect()
        startAutoForwards(session)
        return session
    }

    /** Once the session's connection opens, starts its host's auto-start forwards that are not running. */
    private fun startAutoForwards(session: TerminalSession) = forwards.scope.launch {
        // Waits for the first status that is not Connecting; anything other than Connected ends
        // the job without starting forwards.
        if (session.status.first { it !is Connecting } != Connected) return@launch
        // Reads every stored forward and keeps only this host's auto-start, non-deleted ones that
        // are not already running.
        forwards.database.portForwardDao().getAll()
            .filter { it.hostId == session.host.id && it.autoStart && !it.deleted && !forwards.isActive(it.id) }
            .forEach { forward ->
                forwards.setStatus(forward.id, ForwardStatus(running = true))
                // The forward is marked running before its connect starts, so isActive already
                // reports it; each connect runs in its own child job, so one slow forward does not
                // hold up the others.
                launch { forwards.connect(forward) }
            }
    }

    fun closeHost(sessionId: String) {
        // An unknown id returns with no effect.
        val session = _hosts.value.firstOrNull { it.sessionId == sessionId } ?: return
        // The status becomes ClosedState at once, while disconnect runs later on the session's own
        // scope.
        session.status.value = ClosedState
        session.scope.launch { session.disconnect() }
        // The launch above only schedules disconnect, so the session leaves the list without
        // waiting for it.
        _hosts.update { it - session }
        // The selection moves only when the closed session was the selected one; it goes to the
        // last remaining session, or to null if none is left.
        if (selectedHostId.value == sessionId) {
            selectedHostId.value = _hosts.value.lastOrNull()?.sessionId
        }
    }
}
