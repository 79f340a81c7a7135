package app.theme

/** The app's theme locals under the holder name the decompiled bodies read them from. */
object ThemeLocals {
    @JvmField val statusColors = LocalStatusColors
}
