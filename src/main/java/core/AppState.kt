package core

/** What the app as a whole is doing; MainActivity takes its loading flag when it is created. */
class AppState {
    data class Snapshot(val loading: Boolean = false)

    fun current(): Snapshot = Snapshot()
}
