package core

import kotlinx.coroutines.flow.MutableStateFlow

/** What the app as a whole is doing; MainActivity takes its loading flag when it is created. */
class AppState {
    data class Snapshot(val loading: Boolean = false)

    private val state = MutableStateFlow(Snapshot())

    fun current(): Snapshot = state.value
}
