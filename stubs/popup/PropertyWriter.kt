/*
 * Adapter: Compose UI's PopupPositionProvider under the invented name that
 * app/contextmenu/OffsetPositionProvider implements, with its value-class parameters as the packed
 * longs and plain types the decompiled Java sees. The real calculatePosition hands on to it.
 */
package popup

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import unit.IntBounds
import unit.ScrollDirection

interface PropertyWriter : PopupPositionProvider {
    /** Sizes and the result packed as (first shl 32) or second. */
    fun calculatePosition(anchorBounds: IntBounds, windowSize: Long, layoutDirection: ScrollDirection, popupContentSize: Long): Long

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val packed = calculatePosition(
            IntBounds(anchorBounds.left, anchorBounds.top, anchorBounds.right, anchorBounds.bottom),
            (windowSize.width.toLong() shl 32) or (windowSize.height.toLong() and 0xffffffffL),
            if (layoutDirection == LayoutDirection.Ltr) ScrollDirection.Ltr else ScrollDirection.Rtl,
            (popupContentSize.width.toLong() shl 32) or (popupContentSize.height.toLong() and 0xffffffffL),
        )
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }
}
