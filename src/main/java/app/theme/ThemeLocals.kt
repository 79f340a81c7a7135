package app.theme

/** The app's theme locals under the holder name the decompiled bodies read them from. */
object ThemeLocals {
    @JvmField val statusColors = LocalStatusColors
    /** The agent card's status colours (AgentScreenLambda). */
    @JvmField val localColors = LocalAppColors
}
