package Q

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

/**
 * Adapter: minified NavigationBarItemColors constructor (selected icon, selected text, indicator,
 * unselected icon, unselected text, disabled icon, disabled text), the colours as raw Color bits.
 */
class I1_2(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long) {
    @JvmField val real = NavigationBarItemColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
        Color(e.toULong()), Color(f.toULong()), Color(g.toULong()),
    )
}
