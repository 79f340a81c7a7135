package composebridge

import androidx.compose.ui.graphics.Color

/** Adapter helper: a boxed Color as the raw bits the decompiled code passes. */
object Colors {
    @JvmStatic fun bits(color: Any): Long = (color as Color).value.toLong()
}
