package app.ssh

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object PromptHandler {
    private val _pending = MutableStateFlow<MutableState?>(null)
    val pending: StateFlow<MutableState?> = _pending
    private val mutex = Mutex()

    /**
     * The mutex shows one prompt at a time, so later callers wait their turn. pending is cleared
     * even when the wait is cancelled.
     */
    suspend fun awaitReply(state: MutableState): String? {
        mutex.withLock {
            _pending.value = state
            return try {
                state.reply.await()
            } finally {
                _pending.value = null
            }
        }
    }
}
