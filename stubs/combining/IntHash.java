package combining;

/** Adapter: R8 outline of a data-class hashCode step for an int field. */
public final class IntHash {
    private IntHash() {}

    public static int mix(int value, int hash, int multiplier) { return (hash + Integer.hashCode(value)) * multiplier; }
}
