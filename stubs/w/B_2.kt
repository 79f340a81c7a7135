// Adapter: foundation's detectDragGestures gesture body (the awaitEachGesture block R8 named w.B_2),
// written over the public pointer API with the callbacks in the decompiled forms: onDragStart
// (down, slop change, over-slop), onDrag (y0.q_2 change, m0.c_2 amount), onDragCancel, onDragEnd (the up
// change, which the public drag() does not hand out: null).
package w

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

@Suppress("UNCHECKED_CAST")
class B_2(
    private val shouldAwaitTouchSlop: Function0<*>,
    private val overSlop: kotlin.jvm.internal.x_2,
    @Suppress("UNUSED_PARAMETER") orientationLock: Any?,
    private val onDragStart: Function3<Any?, Any?, Any?, Any?>,
    private val onDrag: Function2<Any?, Any?, Any?>,
    private val onDragCancel: Function0<*>,
    private val onDragEnd: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend AwaitPointerEventScope.() -> Unit = {
        val initialDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val awaitTouchSlop = shouldAwaitTouchSlop.invoke() as Boolean
        if (!awaitTouchSlop) initialDown.consume()
        val down = awaitFirstDown(requireUnconsumed = false)
        var drag: PointerInputChange?
        overSlop.a = 0L
        if (awaitTouchSlop) {
            do {
                drag = awaitTouchSlopOrCancellation(down.id) { change, over ->
                    change.consume()
                    overSlop.a = m0.packed(over)
                }
            } while (drag != null && !drag.isConsumed)
        } else {
            drag = initialDown
        }
        if (drag != null) {
            onDragStart.invoke(down, drag, m0.c_2(overSlop.a))
            onDrag.invoke(y0.q_2(drag), m0.c_2(overSlop.a))
            val completed = drag(drag.id) {
                onDrag.invoke(y0.q_2(it), m0.c_2(m0.packed(it.positionChange())))
                it.consume()
            }
            if (!completed) onDragCancel.invoke() else onDragEnd.invoke(null)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?)(scope, continuation)
}
