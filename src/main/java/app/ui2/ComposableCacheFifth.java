/*
 * Holds seven c0.a_2 constants, built once at class initialization from an int constant, one body
 * each (the first from DialogBodies, the rest from ContentBodies) and false; the abstract class is
 * only a static holder.
 */
package app.ui2;

public abstract class ComposableCacheFifth {
    final public static c0.a_2 cacheA;
    final public static c0.a_2 cacheB;
    final public static c0.a_2 cacheC;
    final public static c0.a_2 cacheD;
    final public static c0.a_2 cacheE;
    final public static c0.a_2 cacheF;
    final public static c0.a_2 cacheG;

    static {
        cacheA = new c0.a_2(-594528781, DialogBodies.bodyM, false);
        cacheB = new c0.a_2(-1444254029, ContentBodies.bodyN, false);
        cacheC = new c0.a_2(-1152163649, ContentBodies.bodyP, false);
        cacheD = new c0.a_2(1214844328, ContentBodies.bodyQ, false);
        cacheE = new c0.a_2(67557468, ContentBodies.bodyR, false);
        cacheF = new c0.a_2(-961640401, ContentBodies.bodyS, false);
        cacheG = new c0.a_2(1593538408, ContentBodies.bodyT, false);
    }
}
