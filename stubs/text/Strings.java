package text;

/** Adapter: R8 outline of a data-class toString tail: append an int and a suffix, then build. */
public final class Strings {
    private Strings() {}

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
