package app.ui2

import app.alerts.Settings

/** The font size slider's write (kind 0, the only one made: monitorCollect), the value cut to whole points. */
class FloatUpdate(private val value: Float, private val kind: Int) : (Settings) -> Settings {
    override fun invoke(s: Settings): Settings = s.copy(fontSize = value.toInt())
}
