// Adapter: kotlin.ranges coerceIn(Float) under its R8 name.
package l2;

public final class e_2 {
    private e_2() {}

    public static float l(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
