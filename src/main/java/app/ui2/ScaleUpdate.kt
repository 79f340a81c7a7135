package app.ui2

import app.alerts.Settings

/** The scale setting's write (kind 1, the only one made: ObserveSizeCoroutine). */
class ScaleUpdate(private val value: Float, private val kind: Int) : (Settings) -> Settings {
    override fun invoke(s: Settings): Settings = s.copy(scale = value)
}
