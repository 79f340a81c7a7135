// Stand-in for Compose animation-core's Animatable<Dp> as R8 bundled it into the app under the
// minified name t.c_2 (served by no artifact under it): hands on to a real Animatable of the dp value.
package t

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class c_2(initialValue: Float) {
    val real = Animatable(initialValue)

    /** snapTo */
    suspend fun e(target: Z0.e_2) {
        real.snapTo(target.a)
    }

    suspend fun animateTo(target: Z0.e_2, spec: z0_2) {
        real.animateTo(target.a, spec.real)
    }

    companion object {
        /** animateTo with the defaulted initial velocity and end block (mask 12). */
        @JvmStatic
        fun c(animatable: c_2, target: Z0.e_2, spec: z0_2, continuation: Continuation<Any?>, mask: Int): Any? =
            suspend { animatable.animateTo(target, spec) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
