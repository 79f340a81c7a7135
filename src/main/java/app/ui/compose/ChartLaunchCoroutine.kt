/*
 * Starts a pointer-input coroutine that hands a mode-0 ValueCollectCoroutine to c1_2.d as the
 * press handler, so selection receives a value on each press and is set back to null when that
 * handler finishes. invoke makes a fresh copy bound to the given scope through create and runs it,
 * where label 0 makes the call and label 1 is the resumed step.
 */
package app.ui.compose

import U.X_2
import w.c1_2

/** Tap gesture handling that shows the pressed position in [selection] while a press lasts. */
class ChartLaunchCoroutine(
    val selection: X_2,
    completion: u6.d_2?,
) : w6.i_2(2, completion), (y0.C_2, u6.d_2) -> Any? {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: u6.d_2): u6.d_2 {
        val coroutine = ChartLaunchCoroutine(selection, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(scope: y0.C_2, completion: u6.d_2): Any? =
        (create(scope, completion) as ChartLaunchCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                w0.c_2.p0(result)
                val pointerScope = scope as y0.C_2
                val pressHandler = ValueCollectCoroutine(selection, null, 0)
                // Set before the call, so a resume after suspension enters branch 1 instead of
                // starting the call again.
                label = 1
                if (c1_2.d(pointerScope, pressHandler, null, this, 11) === suspended) return suspended
            }
            1 -> w0.c_2.p0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
