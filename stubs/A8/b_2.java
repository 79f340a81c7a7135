package A8;

/** Adapter: R8's string-concatenation outline: f(a, b) = a + b. */
public final class b_2 {
    private b_2() {}

    public static String f(String a, String b) {
        return a + b;
    }
}
