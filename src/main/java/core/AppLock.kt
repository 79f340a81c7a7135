package core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The biometric app lock. While the lock setting is on, the app locks at start and whenever it
 * goes to the background, and only a successful prompt unlocks it.
 */
class AppLock {
    private val state = MutableStateFlow(true)
    val unlocked: StateFlow<Boolean> = state

    private var enabled: Boolean? = null

    /** Follows the lock setting; the first value read at start locks the app when the setting is on. */
    fun setEnabled(on: Boolean) {
        val first = enabled == null
        enabled = on
        if (!on) state.value = true else if (first) state.value = false
    }

    fun lock() {
        if (enabled == true) state.value = false
    }

    fun unlock() {
        state.value = true
    }
}
