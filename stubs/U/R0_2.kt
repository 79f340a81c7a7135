package U

import androidx.compose.runtime.State

/** Minified State (adapter, see X_2): the read-only view of a U.X_2. */
interface R0_2 : State<Any?>
