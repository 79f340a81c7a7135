package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The app's badge (an icon and a label in a tinted rounded box) in the decompiled calling form:
 * show(icon, label, modifier, color, composer, changed, defaults); a defaulted modifier is none, a
 * defaulted or 0 colour the theme's primary. Body in BadgeBoxImpl.kt (real composer).
 */
public final class BadgeBox {
    private BadgeBox() {}

    public static void show(ImageVector icon, String label, Object modifier, long color, runtime.Composer composer, int changed,
                            int defaults) {
        BadgeBoxImplKt.BadgeImpl(icon, label, (defaults & 0x4) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier,
                (defaults & 0x8) != 0 ? 0L : color, composer.real, 0);
    }
}
