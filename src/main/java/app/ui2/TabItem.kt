package app.ui2

/**
 * icon is typed Any, so entries may hold different kinds of icon.
 */
data class TabItem(val tabId: String, val labelRes: Int, val icon: Any)
