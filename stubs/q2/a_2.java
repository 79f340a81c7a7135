package q2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Adapter: R8's holder of material-icons vectors, under its minified name; V() is the notifications switch's icon. */
public final class a_2 {
    private a_2() {}

    public static ImageVector V() {
        return NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
    }
}
