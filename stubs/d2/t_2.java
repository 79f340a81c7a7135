package d2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Adapter: R8's holder of material-icons vectors, under its minified name; B() is the paywall's logo icon. */
public final class t_2 {
    private t_2() {}

    public static ImageVector B() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }

    /** x() is a session tab's close icon. */
    public static ImageVector x() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
