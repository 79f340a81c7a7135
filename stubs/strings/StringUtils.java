// Adapter: Kotlin's String helpers (StringsKt) under the names the decompiled files call them.
package strings;

public final class StringUtils {
    private StringUtils() {}

    /** take(n): the first n characters. */
    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
