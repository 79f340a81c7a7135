package app.ssh

import app.dispatch.ActionDispatcher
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

class TerminalSession(val host: Host, val connector: SshConnector, val context: ActionDispatcher) {
    val sessionId: String = UUID.randomUUID().toString()
    val emulator = TerminalEmulator()
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val inputChannel: Channel<ByteArray> = Channel(Channel.UNLIMITED)
    val statusFlow: MutableStateFlow<SessionStatus> = MutableStateFlow(Connecting)
    val status: StateFlow<SessionStatus> = statusFlow
    val bytesFlow: MutableStateFlow<Long> = MutableStateFlow(0L)
    val byteCount: StateFlow<Long> = bytesFlow
    val hostFlow: MutableStateFlow<String> = MutableStateFlow(host.displayName())

    var columns: Int = 80
    var rows: Int = 24
    val sessionLock = VisibilityFlag(0)
    var session: Session? = null
    var shell: Session.Shell? = null
    var shellOutput: OutputStream? = null
    var job: Job? = null

    init {
        emulator.sendBytes = StreamCallback(this, 0)
        emulator.titleCallback = StreamCallback(this, 1)
        emulator.bellAction = CloseAction(this, 0)
        scope.launch(block = StreamPumpCoroutine(this, null))
    }

    fun reconnect() {
        job?.cancel()
        statusFlow.value = Connecting
        job = scope.launch { ShellSessionJob(this@TerminalSession).run() }
    }

    fun writeBytes(bytes: ByteArray) {
        inputChannel.trySend(bytes)
    }

    companion object {
        fun sendText(self: TerminalSession, text: String) {
            val encoded = text.toByteArray()
            self.emulator.write(encoded.size, encoded)
            self.bytesFlow.value = self.emulator.updateCount
        }
    }
}
