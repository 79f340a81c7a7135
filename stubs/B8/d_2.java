package B8;

/** Adapter: minified CornerRadius(x, y) factory (CornerRadiusKt.CornerRadius), packed like Offset. */
public final class d_2 {
    private d_2() {}

    public static long a(float x, float y) { return m0.f_2.pack(x, y); }
}
