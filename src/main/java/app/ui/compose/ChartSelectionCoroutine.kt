/*
 * Sets up drag handling for the chart on the pointer scope: four callbacks all bound to selection
 * are built, wrapped by w.z_2, V_2 and w.B_2, and handed to r6.A_2.b, whose completion ends this
 * coroutine. invoke creates a fresh copy per scope through create and then drives invokeSuspend,
 * where label 0 builds and starts the gesture and label 1 handles the resumed result.
 */
package app.ui.compose

import K.V_2
import U.X_2
import app.ui.common.StateCallback

/** Pointer input that tracks a drag and keeps the chart selection in [selection]. */
class ChartSelectionCoroutine(
    val selection: X_2,
    completion: u6.d_2?,
) : w6.i_2(2, completion), (y0.C_2, u6.d_2) -> Any? {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: u6.d_2): u6.d_2 {
        val coroutine = ChartSelectionCoroutine(selection, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(scope: y0.C_2, completion: u6.d_2): Any? =
        (create(scope, completion) as ChartSelectionCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                w0.c_2.p0(result)
                val pointerScope = scope as y0.C_2
                val startCallback = StateCallback(selection, 3)
                val endCallback = GestureStateCallback(selection, 0)
                val cancelCallback = GestureStateCallback(selection, 1)
                // Writes the x coordinate of each reported pointer change into selection, so the
                // stored selection follows the drag.
                val dragCallback = StateSetter(selection, 0)
                label = 1
                w.D_2.a
                val start = w.z_2(0, startCallback)
                val end = V_2(endCallback, 5)
                val gesture = w.B_2(w.A_2.a, kotlin.jvm.internal.x_2(), null, start, dragCallback, cancelCallback, end, null)
                if (r6.A_2.b(pointerScope, gesture, this) === suspended) return suspended
            }
            1 -> w0.c_2.p0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
