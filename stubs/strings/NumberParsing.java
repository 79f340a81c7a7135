// Adapter: Kotlin's String-to-number helpers (StringsKt) under the name the decompiled files call them.
package strings;

public final class NumberParsing {
    private NumberParsing() {}

    /** toIntOrNull(): null when the text is not a decimal Int. */
    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
