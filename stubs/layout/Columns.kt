package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** Adapter: columnMeasurePolicy / rowMeasurePolicy under invented names (z.u_2, z.U_2). */
object Columns {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: runtime.Composer, changed: Int) =
        z.u_2.a(arrangement, alignment, composer as U.p_2, changed)
}

object Rows {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: runtime.Composer, changed: Int) =
        z.U_2.a(arrangement, alignment, composer as U.p_2, changed)
}
