/*
 * Two shared instances told apart by an int; toString gives the default form wrapping the noop one
 * for kind 0, and the noop name for any other kind.
 */
package app.propagation;

public final class ContextPropagators {
    public static final ContextPropagators DEFAULT;
    public static final ContextPropagators NOOP;
    public final int kind;

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // NOOP is read at call time, so DEFAULT prints as
                // DefaultContextPropagators{textMapPropagator=NoopTextMapPropagator} even though
                // it is created before NOOP.
                return "DefaultContextPropagators{textMapPropagator=" + ContextPropagators.NOOP + "}";
            default:
                return "NoopTextMapPropagator";
        }
    }

    static {
        ContextPropagators defaultPropagators = new ContextPropagators(0);
        DEFAULT = defaultPropagators;
        ContextPropagators noopPropagator = new ContextPropagators(1);
        NOOP = noopPropagator;
    }

    public ContextPropagators(int i) {
        this.kind = i;
    }
}
