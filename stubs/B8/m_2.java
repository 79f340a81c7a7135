// Adapter: R8's holder of material-icons vectors, under its minified name; b0() is the run icon.
package B8;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class m_2 {
    private m_2() {
    }

    /** Cache slots of icons the decompiled settings body builds itself (b = Outlined.DarkMode, c = Outlined.Info). */
    public static ImageVector b;
    public static ImageVector c;

    public static ImageVector b0() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
