package l2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Adapter: R8's holder of material-icons vectors, under its minified name; v() is the app lock switch's icon. */
public final class e_2 {
    private e_2() {}

    public static ImageVector v() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
