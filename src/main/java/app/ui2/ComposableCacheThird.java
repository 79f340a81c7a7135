/*
 * Holds seven c0.a_2 constants, named alpha to eta, each built once at class initialization from
 * an int constant, a ContentBodies or DialogBodies body, and false; the abstract class is only a
 * static holder read by other code.
 */
package app.ui2;

public abstract class ComposableCacheThird {
    final public static c0.a_2 cacheAlpha;
    final public static c0.a_2 cacheBeta;
    final public static c0.a_2 cacheGamma;
    final public static c0.a_2 cacheDelta;
    final public static c0.a_2 cacheEpsilon;
    final public static c0.a_2 cacheZeta;
    final public static c0.a_2 cacheEta;

    static {
        cacheAlpha = new c0.a_2(-1968709884, ContentBodies.bodyK, false);
        cacheBeta = new c0.a_2(-516737613, DialogBodies.bodyG, false);
        cacheGamma = new c0.a_2(12247578, DialogBodies.bodyH, false);
        cacheDelta = new c0.a_2(-1224851055, ContentBodies.bodyL, false);
        cacheEpsilon = new c0.a_2(800428981, ContentBodies.bodyM, false);
        cacheZeta = new c0.a_2(1888008808, DialogBodies.bodyJ2, false);
        cacheEta = new c0.a_2(1860189023, DialogBodies.bodyK, false);
    }
}
