package layout

import androidx.compose.foundation.layout.Arrangement

/** Adapter: Arrangement's Top, Start and spacedBy(dp) under invented names (z.n_2). */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = z.n_2.c
    @JvmField val start: Arrangement.Horizontal = z.n_2.a
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = z.n_2.g(space)
}
