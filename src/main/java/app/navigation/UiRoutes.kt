package app.navigation

import app.ui.Routes

/** The same routes under the name the host card menu (NavigateRouteAction) uses: [Routes]. */
object UiRoutes {
    @JvmStatic
    fun hostRoute(hostId: String): String = Routes.hostRoute(hostId)

    @JvmStatic
    fun terminalRoute(snippet: String = "", hostId: String = ""): String =
        "multiexec?snippet=$snippet&host=$hostId"
}
