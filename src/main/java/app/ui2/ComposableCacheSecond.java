/*
 * Holds twenty-three c0.a_2 constants, each created once in the static initializer from an int
 * constant, one body from ContentBodies, ScreenBodies or DialogBodies, and false as the last
 * argument. The abstract class has no methods. Callers read the fields directly, so renaming or
 * removing one changes every reader.
 */
package app.ui2;

public abstract class ComposableCacheSecond {
    final public static c0.a_2 cacheZeroth;
    final public static c0.a_2 cacheOne;
    final public static c0.a_2 cacheTwo;
    final public static c0.a_2 cacheThree;
    final public static c0.a_2 cacheFour;
    final public static c0.a_2 cacheFive;
    final public static c0.a_2 cacheSix;
    final public static c0.a_2 cacheSeven;
    final public static c0.a_2 cacheEight;
    final public static c0.a_2 cacheNine;
    /**
     * Declared between cacheNine and cacheTen but assigned after cacheNineteen. Only the static
     * block writes these fields, so declaration order has no effect on their values.
     */
    final public static c0.a_2 cacheTwenty;
    final public static c0.a_2 cacheTen;
    final public static c0.a_2 cacheEleven;
    final public static c0.a_2 cacheTwelve;
    final public static c0.a_2 cacheThirteen;
    final public static c0.a_2 cacheFourteen;
    final public static c0.a_2 cacheFifteen;
    final public static c0.a_2 cacheSixteen;
    final public static c0.a_2 cacheSeventeen;
    final public static c0.a_2 cacheEighteen;
    final public static c0.a_2 cacheNineteen;
    final public static c0.a_2 cacheTwentyOne;
    final public static c0.a_2 cacheTwentyTwo;

    static {
        // Each assignment runs exactly once, when the class is first initialized. Because the
        // fields are final, any new field needs its own assignment in this block or the class will
        // not compile; several bodies come from each of the three body classes.
        cacheZeroth = new c0.a_2(-1273888912, ContentBodies.bodyE, false);
        cacheOne = new c0.a_2(-1112521257, ScreenBodies.bodyCapE, false);
        cacheTwo = new c0.a_2(-1423064496, DialogBodies.bodyB, false);
        cacheThree = new c0.a_2(192329671, DialogBodies.bodyC, false);
        cacheFour = new c0.a_2(692282123, ContentBodies.bodyH, false);
        cacheFive = new c0.a_2(-527146467, DialogBodies.bodyD, false);
        cacheSix = new c0.a_2(1794655451, DialogBodies.bodyE, false);
        cacheSeven = new c0.a_2(705150774, ContentBodies.bodyJ, false);
        cacheEight = new c0.a_2(-396129729, DialogBodies.bodyF, false);
        cacheNine = new c0.a_2(-572848633, ScreenBodies.bodyV, false);
        cacheTen = new c0.a_2(-1775783790, ScreenBodies.bodyW, false);
        cacheEleven = new c0.a_2(-880297879, ScreenBodies.bodyX, false);
        cacheTwelve = new c0.a_2(564348208, ScreenBodies.bodyY, false);
        cacheThirteen = new c0.a_2(-141791839, ScreenBodies.bodyZ3, false);
        cacheFourteen = new c0.a_2(1650440566, ScreenBodies.bodyCapA, false);
        cacheFifteen = new c0.a_2(-1935538091, ScreenBodies.bodyCapB, false);
        cacheSixteen = new c0.a_2(-1424192164, ContentBodies.bodyF, false);
        cacheSeventeen = new c0.a_2(1986044323, ScreenBodies.bodyCapC, false);
        cacheEighteen = new c0.a_2(1434024404, ScreenBodies.bodyCapD, false);
        cacheNineteen = new c0.a_2(474721153, ScreenBodies.bodyCapF, false);
        cacheTwenty = new c0.a_2(-447112218, ContentBodies.bodyG, false);
        cacheTwentyOne = new c0.a_2(2005347370, ScreenBodies.bodyCapG, false);
        cacheTwentyTwo = new c0.a_2(-1868972877, ScreenBodies.bodyCapH, false);
    }
}
