package I6;

/** Adapter: minified Offset(x, y) factory (OffsetKt.Offset), packed. */
public final class a_2 {
    private a_2() {}

    public static long A(float x, float y) { return m0.f_2.pack(x, y); }
}
