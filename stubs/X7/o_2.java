package X7;

import kotlin.text.StringsKt;

/** Adapter: minified kotlin.text.StringsKt. */
public final class o_2 {
    private o_2() {}

    /** String.take(n) (R8 put the count first). */
    public static String M0(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean e0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** CharSequence.trim() */
    public static CharSequence O0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** String.removeSuffix(suffix) */
    public static String x0(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** isBlank(s) */
    public static boolean o0(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
