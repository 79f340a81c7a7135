package composebridge;

/**
 * Adapter: the R8 hash outlines that the decompiled files call as org.bouncycastle.math.ec.a_2.a/b/c
 * (data-class hashCode steps: add the field's hash, multiply). Callers are pointed here because
 * Robolectric loads org.bouncycastle.* outside its sandbox.
 */
public final class Outlines {
    private Outlines() {}

    public static int a(int hash, float value, int multiplier) { return (hash + Float.hashCode(value)) * multiplier; }

    public static int b(int hash, int multiplier, long value) { return (hash + Long.hashCode(value)) * multiplier; }

    public static int c(int hash, int multiplier, boolean value) { return (hash + Boolean.hashCode(value)) * multiplier; }

    /** toString step of a class with packed colours: append the colour, then the next label. */
    public static void x(long color, StringBuilder builder, String next) {
        builder.append(graphics.ColorUtils.format(color));
        builder.append(next);
    }

    /** The compound-key-hash update of a node (R8 outline): updateRememberedValue(hash), then apply(hash, setter). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void w(int hash, U.p_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter);
    }

    /** The same, for decompiled code that holds the composer under its invented name (runtime.Composer). */
    public static void w(int hash, runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        w(hash, (U.p_2) composer, value, setter);
    }
}
