/*
 * Holds one c0.a_2 constant wrapping DialogBodies.bodyL, built at class initialization.
 */
package app.ui2;

public abstract class ComposableCacheFourth {
    final public static c0.a_2 cacheLambdaOne;

    static {
        cacheLambdaOne = new c0.a_2(-53599507, DialogBodies.bodyL, false);
    }
}
