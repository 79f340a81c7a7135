/*
 * Holds one terminal tab's state: the emulator, a coroutine scope on the IO dispatcher, a queue of
 * bytes for the remote shell, and flows for status, output count and host name. Construction wires
 * the emulator's callbacks and starts a pump coroutine; connect or reconnect launches a
 * ShellSessionJob, which fills session, shell and shellOutput and clears them when it ends. The
 * alias properties read the same flows.
 */
package app.ssh

import com.fennono.app.data.Host
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.schmizz.sshj.connection.channel.direct.Session
import terminal.TerminalEmulator

class TerminalSession(val host: Host, val connector: SshConnector, @JvmField val context: (TerminalSession) -> Unit) {
    val sessionId: String = UUID.randomUUID().toString()
    val emulator = TerminalEmulator()
    /**
     * SupervisorJob keeps one failed child, such as a shell job, from cancelling the scope and its
     * other coroutines.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val inputChannel: Channel<ByteArray> = Channel(Channel.UNLIMITED)
    val statusFlow: MutableStateFlow<SessionStatus> = MutableStateFlow(Connecting)
    val status: MutableStateFlow<SessionStatus> = statusFlow
    val bytesFlow: MutableStateFlow<Long> = MutableStateFlow(0L)
    val byteCount: StateFlow<Long> = bytesFlow
    val hostFlow: MutableStateFlow<String> = MutableStateFlow(host.displayName())

    /**
     * The size is kept even while disconnected, so the next shell's PTY is allocated at the latest
     * size.
     */
    var columns: Int = 80
    var rows: Int = 24
    @JvmField val sessionLock = VisibilityFlag(0)
    @JvmField var session: Session? = null
    var shell: Session.Shell? = null
    var shellOutput: OutputStream? = null
    var job: Job? = null

    init {
        emulator.sendBytes = StreamCallback(this, 0)
        emulator.titleCallback = StreamCallback(this, 1)
        emulator.bellAction = CloseAction(this, 0)
        scope.launch { StreamPumpCoroutine(this@TerminalSession).run() }
    }

    fun reconnect() {
        // Cancels the previous shell job before launching the next, so job always refers to the
        // newest one.
        job?.cancel()
        statusFlow.value = Connecting
        job = scope.launch { ShellSessionJob(this@TerminalSession).run() }
    }

    /** The names callers use: id, state, terminal, screen (the status) and version (the output count). */
    val id: String get() = sessionId
    /** Local (on-device) session: never, every session here is SSH (the session menu hides reconnect/duplicate for local ones). */
    val isLocal: Boolean get() = false
    val state: StateFlow<SessionStatus> get() = status
    val terminal: TerminalEmulator get() = emulator
    val screen: StateFlow<SessionStatus> get() = status
    val version: StateFlow<Long> get() = byteCount

    fun connect() = reconnect()

    /** Closes the channel, tells the owner, then cancels the session's scope (SessionCloser). */
    @Suppress("UNCHECKED_CAST")
    fun close() {
        scope.launch(block = SessionCloser(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun disconnect() = close()

    /** Fits the emulator and the remote PTY (WindowResizer) to a new size. */
    @Suppress("UNCHECKED_CAST")
    fun resize(cols: Int, rows: Int) {
        columns = cols
        this.rows = rows
        emulator.resize(cols, rows)
        // Without an open shell only the local emulator changes; the stored size is used at the
        // next connect.
        val openShell = shell ?: return
        scope.launch(block = WindowResizer(openShell, cols, rows, null) as suspend CoroutineScope.() -> Unit)
    }

    fun writeBytes(bytes: ByteArray) {
        // The channel is unlimited, so trySend does not suspend or drop bytes while the channel is
        // open.
        inputChannel.trySend(bytes)
    }

    companion object {
        /**
         * Writes text into the local emulator only, not to the remote shell, then publishes the
         * emulator's update count so byteCount observers see a change.
         */
        fun sendText(self: TerminalSession, text: String) {
            val encoded = text.toByteArray()
            self.emulator.write(encoded.size, encoded)
            self.bytesFlow.value = self.emulator.updateCount
        }
    }
}
