package app.io

import kotlinx.coroutines.CoroutineScope
import net.schmizz.sshj.connection.channel.direct.Session
import java.io.ByteArrayOutputStream

/**
 * Copies a command's stderr into [sink] until the stream ends; a read failure keeps what arrived.
 */
class StderrPump(
    private val scope: CoroutineScope,
    private val cmd: Session.Command,
    private val sink: ByteArrayOutputStream,
) : Runnable {
    override fun run() {
        runCatching {
            val buf = ByteArray(8192)
            val stream = cmd.errorStream
            while (true) {
                val n = stream.read(buf)
                if (n < 0) break
                synchronized(sink) { sink.write(buf, 0, n) }
            }
        }
    }
}
