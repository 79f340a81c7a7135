package m0;

/** Adapter: minified Offset accessors on a packed Offset (x high, y low), also read for CornerRadius. */
public final class c_2 {
    private c_2() {}

    /** Offset.x */
    public static float d(long offset) { return Float.intBitsToFloat((int) (offset >>> 32)); }

    /** Offset.y */
    public static float e(long offset) { return Float.intBitsToFloat((int) offset); }
}
