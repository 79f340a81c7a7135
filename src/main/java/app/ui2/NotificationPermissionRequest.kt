/*
 * Asks for permission to post notifications where the platform requires it, then updates the app
 * settings through the container's component.
 */
package app.ui2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.alerts.AppContainer
import com.fennono.app.MainActivity
import app.api.dispatch.ResponseUpdater

class NotificationPermissionRequest(
    private val activity: MainActivity,
    private val session: AppContainer
) {
    suspend operator fun invoke() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on, so older
        // devices skip the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            activity.resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Runs whether or not the prompt was shown, and without waiting for the user's answer.
        session.appComponent.updateSettings(ResponseUpdater(17))
    }
}
