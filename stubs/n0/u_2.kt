// Adapter: Compose's Color value class under its R8 name (n0.u_2): boxed (Color is a value class;
// the chart code packs it as a Long and boxes it into gradient colour lists), and the static
// members the decompiled files call on a raw colour (a long): c = equals, i = toString, b(alpha, color) = copy.
package n0

import androidx.compose.ui.graphics.Color

class u_2(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    companion object {
        /** Read by generated hashCode methods and never used. */
        @JvmField
        var j_2: Int = 0

        /** Color equality of two raw colours. */
        @JvmStatic
        fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

        /** Color.toString of a raw colour. */
        @JvmStatic
        fun i(value: Long): String = Color(value.toULong()).toString()

        /** Color.Unspecified (the bottom bar's colours left to the defaults) */
        @JvmField val i: Long = Color.Unspecified.value.toLong()

        /** Color.Black */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** Color.Transparent */
        @JvmField val h: Long = Color.Transparent.value.toLong()

        /** Color.copy(alpha = alpha) */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
