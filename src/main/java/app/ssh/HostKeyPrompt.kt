/*
 * MutableState carrying a host key's type, fingerprint and optional previousKey; the answer string
 * completes reply.
 */
package app.ssh

import kotlinx.coroutines.CompletableDeferred

data class HostKeyPrompt(
    val hostPort: String,
    val keyType: String,
    val fingerprint: String,
    val previousKey: String?,
    override val reply: CompletableDeferred<String> = CompletableDeferred(),
) : MutableState()
