package t;

/** Adapter: the R8 outline that data-class hashCode methods call: (hash + value) * multiplier. */
public final class i_2 {
    private i_2() {}

    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
