// Adapter: Kotlin's StringsKt.isBlank under the name R8 gave its outline in the app.
package text;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
