// Adapter: foundation's TapGestureDetectorKt under its R8 name: d = detectTapGestures$default with
// the onPress handler in the decompiled F6.o_2 (PressGestureScope, Offset, continuation) form.
package w

import androidx.compose.foundation.gestures.detectTapGestures
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object c1_2 {
    /** detectTapGestures(onPress = onPress, onTap = onTap); the mask's other parameters take their defaults. */
    @JvmStatic fun d(scope: y0.C_2, onPress: F6.o_2, onTap: F6.k_2?, continuation: Continuation<Any?>, mask: Int): Any? {
        val block: suspend () -> Unit = {
            scope.real.detectTapGestures(
                onTap = onTap?.let { tap -> { offset -> tap.invoke(m0.c_2(m0.packed(offset))) } },
                onPress = { offset ->
                    val press = b0_2(this)
                    suspendCoroutineUninterceptedOrReturn<Any?> { onPress.f(press, m0.c_2(m0.packed(offset)), u6.d_2.of(it)) }
                },
            )
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
