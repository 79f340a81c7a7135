package app.api.dispatch

import app.alerts.SettingsDefaults
import app.alerts.SettingsKeys

/**
 * A settings edit handed to the settings store's updateSettings, chosen by [kind]: 17 marks the
 * onboarding as done (the last step of the onboarding pages, after the notification permission
 * request).
 */
class ResponseUpdater(private val kind: Int) : (SettingsDefaults) -> Unit {
    override fun invoke(settings: SettingsDefaults) {
        when (kind) {
            17 -> settings.p.set(SettingsKeys.onboardedPref, true)
            else -> throw UnsupportedOperationException("settings edit $kind")
        }
    }
}
