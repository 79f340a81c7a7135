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

    /** take(n) (app.ui.ComposeScreenLambda's name). */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** substringBefore(delimiter), the whole text when it is missing. */
    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfterLast(delimiter, missing). */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** removePrefix(prefix). */
    public static String removePrefix(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trimEdges(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
