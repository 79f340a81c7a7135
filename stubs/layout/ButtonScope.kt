package layout

/** Adapter: invented name of a button's content scope (RowScope). */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
