// Stand-in for Compose ui's BiasAlignment.Vertical as R8 bundled it into the app under the minified
// name g0.h_2 (served by no artifact under it): a real Alignment.Vertical with its bias in field a
// and align under its minified name a.
package g0

import androidx.compose.ui.Alignment
import kotlin.math.roundToInt

data class h_2(@JvmField val a: Float) : Alignment.Vertical {
    override fun align(size: Int, space: Int): Int {
        val center = (space - size).toFloat() / 2f
        return (center * (1 + a)).roundToInt()
    }

    fun a(size: Int, space: Int): Int = align(size, space)

    override fun toString(): String = "Vertical(bias=$a)"
}
