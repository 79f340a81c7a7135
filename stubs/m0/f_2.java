package m0;

/** Adapter: minified Size accessors on a packed Size (width in the high 32 bits, height in the low, as Size packs them). */
public final class f_2 {
    private f_2() {}

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Size.width */
    public static float d(long size) { return Float.intBitsToFloat((int) (size >>> 32)); }

    /** Size.height */
    public static float b(long size) { return Float.intBitsToFloat((int) size); }
}
