package app.ui

/** The route names the "more" menu looks up by position (NavigationAction id 5 reads entry 3). */
object Labels {
    private val routes = listOf("alerts", "keys", "forwards", "multiexec", "sync", "help", "settings")

    @JvmStatic
    fun text(index: Int, context: Any?, fallback: String?): String = routes.getOrNull(index) ?: fallback ?: ""
}
