/*
 * Wraps a MutablePrefs to clear or zero a fixed set of settings keys and to store a clamped font
 * size.
 */
package app.alerts

import prefs.MutablePrefs

class SettingsDefaults(val p: MutablePrefs) {

    // Names callers use for p.
    val prefs: MutablePrefs get() = p
    val preferences: MutablePrefs get() = p

    /**
     * Three keys are removed while two are set to 0L, so those two read as zero rather than
     * absent.
     */
    fun reset() {
        val p = this.p
        p.remove(SettingsKeys.CLEARED_FIRST)
        p.remove(SettingsKeys.CLEARED_SECOND)
        p.remove(SettingsKeys.CLEARED_THIRD)
        p.set(SettingsKeys.ZEROED_FIRST, 0L)
        p.set(SettingsKeys.ZEROED_SECOND, 0L)
    }

    /** Stores the size clamped to 8..28. */
    fun setFontSize(size: Int) {
        val key = SettingsKeys.FONT_SIZE
        // For example, 5 is stored as 8, 40 as 28, and 12 unchanged.
        val value = size.coerceIn(8, 28)
        p.set(key, value)
    }
}
