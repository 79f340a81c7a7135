package t0

import androidx.compose.ui.graphics.PathFillType

/** Adapter: minified PathFillType holder (a = NonZero, the fill type of material icon paths). */
object B_2 {
    val a: PathFillType = PathFillType.NonZero
}
