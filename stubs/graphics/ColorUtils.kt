// Stand-in for Compose ui-graphics' Color helpers on a packed colour as R8 bundled them into the app
// under this name (served by no artifact in this form): hands on to the real Color.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** The class's compiler-written stability marker. */
    @JvmField
    val stable: Int = 0

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()

    /** copy(alpha = alpha) of a packed colour. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
