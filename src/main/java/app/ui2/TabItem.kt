package app.ui2

/**
 * icon is typed Any, so entries may hold different kinds of icon.
 */
data class TabItem(val tabId: String, val labelRes: Int, val icon: Any) {
    /** The bottom bar's name for [tabId] (the key held by the selected-tab state). */
    val route: String get() = tabId
}
