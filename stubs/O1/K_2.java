// R8 outline class that the decompiled files call as O1.K_2 (served by no artifact): string building
// helpers. Only the member the library-internal files use.
package O1;

public final class K_2 {
    private K_2() {
    }

    /** Appends value and end, and returns the whole text. */
    public static String l(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Ends the current replace group, starts the next one under key and returns its remembered value. */
    public static Object c(U.p_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.T(key);
        return composer.K();
    }
}
