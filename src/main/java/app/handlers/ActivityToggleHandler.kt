package app.handlers

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import app.ui2.AppLockToggle
import com.fennono.app.MainActivity
import core.AppGraph
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 3: the app lock switch. The lock changes only after a successful prompt; turning it on also
 * needs a usable biometric or device credential (ActionHandler tag 3's steps).
 */
class ActivityToggleHandler(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val viewModel: AppGraph,
    private val kind: Int,
) : F6.k_2 {
    override fun invoke(value: Any?): Any? {
        val on = value as Boolean
        if (!on || BiometricManager.from(activity).canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL) == 0) {
            activity.authenticate(AppLockToggle(scope, viewModel, on))
        }
        return Unit
    }
}
