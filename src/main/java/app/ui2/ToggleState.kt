package app.ui2

/** Writes a Boolean screen flag (ResetStateAction kinds 25 and 26 call it as ToggleStateKt.setFlag). */
fun setFlag(state: U.X_2, value: Boolean) = FlagHelper.setFlag(state, value)
