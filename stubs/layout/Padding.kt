package layout

/** Adapter: PaddingValues under an invented name. */
typealias Padding = androidx.compose.foundation.layout.PaddingValues
