package core

import com.fennono.app.FennoNoApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Start-up step: applies the stored lock setting, so a process started in the background (the
 * widget or pull worker) is locked while the biometric lock is on.
 */
class StartupCheck(
    private val app: FennoNoApp,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.graph.appLock.setEnabled(app.graph.settingsRepository.getSettings().biometricLock)
    }
}
