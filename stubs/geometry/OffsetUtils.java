// Stand-in for Compose ui-geometry's Offset equals/toString on a packed offset (x in the high 32
// bits, y in the low 32, as float bits) as R8 bundled them into the app under this name (served by
// no artifact in this form).
package geometry;

import java.util.Locale;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String format(long packedOffset) {
        if (!compose.ComposeUi.isSpecified(packedOffset)) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL));
        return "Offset(" + String.format(Locale.ROOT, "%.1f", x) + ", " + String.format(Locale.ROOT, "%.1f", y) + ")";
    }
}
