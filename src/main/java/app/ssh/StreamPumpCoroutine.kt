package app.ssh

internal class StreamPumpCoroutine(private val session: TerminalSession) {
    /**
     * Runs until inputChannel is closed. Chunks are dropped while shellOutput is null.
     */
    suspend fun run() {
        for (bytes in session.inputChannel) {
            try {
                session.shellOutput?.let { output ->
                    output.write(bytes)
                    output.flush()
                }
            } catch (_: Exception) {
                // a failed write drops this chunk; keep draining the channel
            }
        }
    }
}
