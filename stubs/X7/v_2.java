/*
 * Adapter for an R8-minified library name: X7.v_2 holds kotlin.text string functions; S is
 * contains(CharSequence, CharSequence, ignoreCase); b0 is toIntOrNull(radix). Hands on to the real Kotlin stdlib.
 */
package X7;

public final class v_2 {
    private v_2() {}

    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static Integer b0(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }
}
