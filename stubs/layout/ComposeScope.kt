package layout

/** Adapter: invented name of the column scope a decompiled content lambda receives (ScreenContentLambda kind 0). */
typealias ComposeScope = androidx.compose.foundation.layout.ColumnScope
