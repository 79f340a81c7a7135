/*
 * Shows one prompt at a time: awaitReply publishes the state in pending, suspends until its reply
 * completes, and then clears pending. The mutex makes later callers wait their turn.
 */
package app.ssh

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object PromptHandler {
    private val _pending = MutableStateFlow<MutableState?>(null)
    val pending: StateFlow<MutableState?> = _pending
    val current: StateFlow<MutableState?> get() = pending
    private val mutex = Mutex()

    suspend fun awaitReply(state: MutableState): String? {
        // A second caller suspends here until the first prompt is answered or dismissed.
        mutex.withLock {
            _pending.value = state
            return try {
                state.reply.await()
            } catch (e: CancellationException) {
                // A dismissed prompt answers null; the caller's own cancellation still propagates.
                if (state.reply.isCancelled) null else throw e
            } finally {
                _pending.value = null
            }
        }
    }
}
