// Adapter: Modifier.pointerInput(key1, block) under its R8 name; the block is the decompiled
// F6.n_2 (scope, continuation) form of a suspending PointerInputScope lambda.
package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object w_2 {
    @JvmStatic fun a(modifier: Modifier, key: Any?, block: F6.n_2): g0.q_2 = g0.q_2.of(modifier.pointerInput(key) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) }
    })
}
