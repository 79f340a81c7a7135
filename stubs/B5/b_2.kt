// Adapter: minified Brush.verticalGradient(colors) with its defaults.
package B5

import androidx.compose.ui.graphics.Brush

object b_2 {
    @JvmStatic fun m(colors: List<n0.u_2>): Brush = Brush.verticalGradient(colors.map { it.color })
}
