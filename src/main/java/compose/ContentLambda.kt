/*
 * Function object that replays one CallbackEffect call with fixed arguments.
 */
package compose

import androidx.compose.runtime.Composer
import effects.CallbackEffect

/** Re-runs [CallbackEffect] with the captured arguments. */
internal class ContentLambda(private val enabled: Boolean, private val content: () -> Unit, private val changedBits: Int, private val defaultFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value and passes the stored changedBits with the lowest bit
        // set.
        CallbackEffect(enabled, content, composer, changedBits or 1, defaultFlags)
    }
}
