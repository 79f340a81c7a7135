package m0;

/** Adapter: minified Offset accessors on a packed Offset (x high, y low), also read for CornerRadius. */
public final class c_2 {
    /** A boxed Offset (the decompiled pointer handlers' form): a = the packed value. */
    public final long a;

    public c_2(long a) { this.a = a; }

    /** Offset.x */
    public static float d(long offset) { return Float.intBitsToFloat((int) (offset >>> 32)); }

    /** Offset.y */
    public static float e(long offset) { return Float.intBitsToFloat((int) offset); }
}
