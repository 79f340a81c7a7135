package app.ssh

import kotlinx.coroutines.CompletableDeferred

/**
 * A prompt that PromptHandler shows until [reply] completes; [cancel] dismisses it, which the
 * waiting side sees as a null reply.
 */
abstract class MutableState {
    abstract val reply: CompletableDeferred<String>

    fun cancel() {
        reply.cancel()
    }
}
