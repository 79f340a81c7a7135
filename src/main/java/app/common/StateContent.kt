package app.common

import androidx.compose.material3.Text
import composebridge.fromSource0

/** A text slot showing [state]'s current value (the agent menu's second item, kind 16). */
class StateContent(val state: U.X_2, val kind: Int) : F6.n_2 by fromSource0({
    Text(state.value.toString())
})
