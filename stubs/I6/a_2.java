package I6;

/** Adapter: minified Offset(x, y) factory (OffsetKt.Offset), packed. */
public final class a_2 {
    private a_2() {}

    public static long A(float x, float y) { return m0.f_2.pack(x, y); }

    /** roundToInt(float) */
    public static int G0(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
