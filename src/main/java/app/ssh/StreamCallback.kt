/*
 * Routes a stream value to a terminal session by kind: 0 writes raw bytes, and any other kind sets
 * host text.
 */
package app.ssh

internal class StreamCallback(
    private val session: TerminalSession,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> session.writeBytes(value as ByteArray)
            else -> {
                val text = value as String
                // Blank text is ignored, which keeps the previous host value.
                if (text.isNotBlank()) session.hostFlow.value = text
            }
        }
    }
}
