package app.widgets

import androidx.compose.runtime.Composable

/** The list rows' frame (KeyRowRenderer). */
object ComposeUi {
    /** A list row's card: the app's card around [content]. */
    @Composable
    fun RowContainer(content: @Composable () -> Unit) = app.ui.common.AppCard { content() }
}
