package app.api.dispatch

import app.alerts.SettingsDefaults
import app.alerts.SettingsKeys
import java.util.Locale

/**
 * Chosen by [kind]: 17 is a settings edit handed to the settings store's updateSettings (marks the
 * onboarding as done, the last step of the onboarding pages); 26 to 29 write a chart value
 * (MetricsChartContent's axis and legend): 26 a percentage, 27 and 28 a byte rate, 29 a load.
 */
class ResponseUpdater(private val kind: Int) : F6.k_2 {
    override fun invoke(value: Any?): Any? = when (kind) {
        17 -> {
            (value as SettingsDefaults).p.set(SettingsKeys.onboardedPref, true)
            Unit
        }
        26 -> String.format(Locale.US, "%.0f%%", value as Float)
        27, 28 -> app.ui.monitor.formatBytes((value as Float).toLong()) + "/s"
        29 -> String.format(Locale.US, "%.2f", value as Float)
        else -> throw UnsupportedOperationException("settings edit $kind")
    }
}
