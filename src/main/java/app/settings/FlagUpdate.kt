package app.settings

import app.alerts.Settings

/**
 * A settings switch's write, picked by [kind] (the settings body's change handler launches it
 * through RefreshAgentsSuspend and PollAgentsSuspend): 1 keep the screen on, 2 the extra keys row.
 */
class FlagUpdate(private val value: Boolean, private val kind: Int) : (Settings) -> Settings {
    override fun invoke(s: Settings): Settings = if (kind == 1) s.copy(keepScreenOn = value) else s.copy(extraKeys = value)
}
