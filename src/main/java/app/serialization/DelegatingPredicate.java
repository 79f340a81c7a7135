/*
 * Reverses the usual roles of a predicate: the argument is itself a Predicate, and it is tested
 * against the BeanProperty captured at construction.
 */
package app.serialization;

/**
 * Tests each given predicate against {@code delegate}.
 */
public final class DelegatingPredicate implements java.util.function.Predicate {

    public final BeanProperty delegate;
    public final int kind;

    public DelegatingPredicate(BeanProperty delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean test(Object arg) {
        // Every kind value, including those outside 0 to 2, runs the same test, so kind does not
        // change the result.
        switch (kind) {
            case 0:
                return ((java.util.function.Predicate) arg).test(delegate);
            case 1:
                return ((java.util.function.Predicate) arg).test(delegate);
            case 2:
                return ((java.util.function.Predicate) arg).test(delegate);
            default:
                return ((java.util.function.Predicate) arg).test(delegate);
        }
    }
}
