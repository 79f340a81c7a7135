package app.ui

/**
 * Routes of the app's navigation graph that callers build from a host id (the route table of
 * ActionDispatcher id 9). The hosts menu and the sessions list name them.
 */
object Routes {
    /** The host's server tools (route tools/{hid}?tab=, first tab). */
    @JvmStatic
    fun hostRoute(hostId: String): String = "tools/$hostId"

    /**
     * Commands for one host: the multi-exec screen with [hostId] chosen (route
     * multiexec?snippet=&host=). The terminal route itself takes an open session's id.
     */
    @JvmStatic
    fun terminal(hostId: String): String = app.navigation.UiRoutes.terminalRoute(hostId = hostId)
}
