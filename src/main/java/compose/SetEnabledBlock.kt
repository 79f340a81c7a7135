package compose

import kotlinx.coroutines.CoroutineScope

/** Applies a new enabled flag to [state], cancelling the running progress when it gets disabled. */
class SetEnabledBlock(
    private val state: ProgressStateJob,
    private val enabled: Boolean,
) {
    suspend fun update(scope: CoroutineScope) {
        // Progress is cancelled only when going from enabled to disabled; re-enabling or repeating
        // a value leaves it running.
        if (!enabled && state.enabled) {
            state.progress?.cancel()
        }
        state.enabled = enabled
        // The listener fires on every update, even when the flag did not change.
        state.onEnabledChanged?.invoke()
    }
}
