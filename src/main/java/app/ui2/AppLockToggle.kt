package app.ui2

import app.core.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app lock switch's answer to the biometric prompt: only a successful prompt stores the new
 * setting, which the lock then follows (MainActivity.onSettingsChanged).
 */
class AppLockToggle(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val enabled: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (ok) scope.launch { container.settings.update { it.copy(biometricLock = enabled) } }
    }
}
