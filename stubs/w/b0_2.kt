// Adapter: foundation's PressGestureScope under its R8 name (the onPress receiver of
// detectTapGestures); b = tryAwaitRelease in the compiled (continuation) form.
package w

import androidx.compose.foundation.gestures.PressGestureScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class b0_2(@JvmField val real: PressGestureScope) {
    /** tryAwaitRelease(): true when the press ended with a release, false when it was cancelled. */
    fun b(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { real.tryAwaitRelease() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
