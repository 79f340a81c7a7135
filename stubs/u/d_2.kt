// Adapter: foundation's press-interaction coroutine (handlePressInteraction's body, R8 name u.d_2),
// over the public interaction API: emits a press at [position], waits for the press to end, then
// emits its release (or its cancel).
package u

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

@Suppress("UNCHECKED_CAST")
class d_2(
    private val scope: w.b0_2?,
    private val position: Long,
    private val interactionSource: MutableInteractionSource,
    @Suppress("UNUSED_PARAMETER") node: v_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        val press = PressInteraction.Press(m0.unpacked(position))
        interactionSource.emit(press)
        val released = scope!!.real.tryAwaitRelease()
        interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?)(coroutineScope, continuation)
}
