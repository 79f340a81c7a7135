package a;

/** Adapter: minified Size(width, height) factory (SizeKt.Size), packed. */
public final class a_2 {
    private a_2() {}

    public static long k(float width, float height) { return m0.f_2.pack(width, height); }
}
