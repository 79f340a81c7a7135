package app.screens

import androidx.compose.runtime.MutableState

/** The input dialog's confirm click under the name it imports: app.ui2.StateCallback (sets the state false). */
@Suppress("UNCHECKED_CAST")
internal fun StateCallback(state: MutableState<Any?>, kind: Int): () -> Unit =
    app.ui2.StateCallback(state as MutableState<Boolean>, kind)
