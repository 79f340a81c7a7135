/*
 * MutableState with a host label and user; the answer string completes reply.
 */
package app.ssh

import kotlinx.coroutines.CompletableDeferred

data class PasswordPrompt(
    val hostLabel: String,
    val user: String,
    override val reply: CompletableDeferred<String> = CompletableDeferred(),
) : MutableState()
