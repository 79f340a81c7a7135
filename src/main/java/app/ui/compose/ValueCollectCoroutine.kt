/*
 * Acts as a press-handler factory: an instance built with a null completion is passed where F6.o_2
 * is expected, and each f call creates a new instance of the same mode with its own press scope
 * and position and then runs it, so presses share no coroutine state. Mode 0 writes
 * m0.c_2.d(position) into an X_2 state and resets it to null once scope.b returns; other modes
 * forward the press to a u.v_2 node.
 */
package app.ui.compose

import U.X_2
import w.b0_2

/**
 * Press handler shared by two targets: mode 0 puts the pressed x position into the state until
 * the press ends and then clears it; any other mode hands the press to the target node.
 */
class ValueCollectCoroutine(
    val target: Any,
    completion: u6.d_2?,
    val mode: Int,
) : w6.i_2(3, completion), F6.o_2 {
    var label = 0
    var pressScope: b0_2? = null
    var position: Long = 0L

    override fun f(scope: Any?, offset: Any?, completion: Any?): Any? {
        val press = scope as b0_2
        val pressed = offset as m0.c_2
        when (mode) {
            0 -> {
                val coroutine = ValueCollectCoroutine(target as X_2, completion as u6.d_2, 0)
                coroutine.pressScope = press
                coroutine.position = pressed.a
                return coroutine.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val coroutine = ValueCollectCoroutine(target as u.v_2, completion as u6.d_2, 1)
                coroutine.pressScope = press
                coroutine.position = pressed.a
                return coroutine.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as X_2
                when (label) {
                    0 -> {
                        w0.c_2.p0(result)
                        val scope = pressScope
                        state.value = m0.c_2.d(position)
                        label = 1
                        // label is already 1, so a later resume skips to the clearing step below;
                        // the state stays set only while b is suspended.
                        if (scope!!.b(this) === suspended) return suspended
                    }
                    1 -> w0.c_2.p0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both on immediate return and after a resume, so the value is cleared on
                // each normal completion.
                state.value = null
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        w0.c_2.p0(result)
                        val scope = pressScope
                        val node = target as u.v_2
                        // When w is false or r is null, the press ends at once without calling
                        // a8.B_2.h.
                        if (node.w) {
                            label = 1
                            val interactionSource = node.r
                            if (interactionSource != null &&
                                a8.B_2.h(u.d_2(scope, position, interactionSource, node, null), this) === suspended
                            ) return suspended
                        }
                    }
                    1 -> w0.c_2.p0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
