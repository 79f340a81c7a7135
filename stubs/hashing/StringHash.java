package hashing;

/** Adapter: R8 outline of a data-class hashCode step for a String field. */
public final class StringHash {
    private StringHash() {}

    public static int mix(int hash, int multiplier, String value) { return (hash + value.hashCode()) * multiplier; }
}
