// Adapter: Compose's Color value class under its R8 name (n0.u_2), for the static members the
// decompiled files call on a raw colour (a long): c = equals, i = toString.
package n0

import androidx.compose.ui.graphics.Color

object u_2 {
    /** Read by generated hashCode methods and never used. */
    @JvmField
    var j_2: Int = 0

    /** Color equality of two raw colours. */
    @JvmStatic
    fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** Color.toString of a raw colour. */
    @JvmStatic
    fun i(value: Long): String = Color(value.toULong()).toString()
}
