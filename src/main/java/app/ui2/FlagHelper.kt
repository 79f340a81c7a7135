package app.ui2

/** Writes a Boolean screen state (FlagStateAction kinds 4 and 5). */
object FlagHelper {
    @JvmStatic
    fun setFlag(state: U.X_2, value: Boolean) {
        state.value = value
    }
}
