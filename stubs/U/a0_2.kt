package U

import androidx.compose.runtime.MutableFloatState

/**
 * Minified MutableFloatState (adapter, like X_2): extends the real interface; values made by
 * [d_2.K] delegate to a real snapshot float state.
 */
interface a0_2 : MutableFloatState {
    class Impl(private val state: MutableFloatState) : a0_2, MutableFloatState by state {
        override fun toString() = "a0_2($state)"
    }
}
