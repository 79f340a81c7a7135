/*
 * Builds twenty-nine static a_2 constants once, when the class is first initialized, each from an
 * integer key, a content object and false. Tokens 01, 02 and 10 to 20 take their content from
 * ColorTokenContent; tokens 03 to 09 and 21 to 29 take it from SharedTokenContent. Callers only
 * read the public fields, and nothing here changes after the static block finishes.
 */
package app.ui2;

import c0.a_2;

/**
 * Declared abstract and given only static members, so it acts as a holder and is not instantiated
 * directly.
 */
public abstract class ColorTokens {
    /**
     * Every field is final, so the static block must assign each one exactly once; adding a field
     * without a matching assignment, or assigning one twice, fails compilation.
     */
    public static final a_2 token01;
    public static final a_2 token02;
    public static final a_2 token03;
    public static final a_2 token04;
    public static final a_2 token05;
    public static final a_2 token06;
    public static final a_2 token07;
    public static final a_2 token08;
    public static final a_2 token09;
    public static final a_2 token10;
    public static final a_2 token11;
    public static final a_2 token12;
    public static final a_2 token13;
    public static final a_2 token14;
    public static final a_2 token15;
    public static final a_2 token16;
    public static final a_2 token17;
    public static final a_2 token18;
    public static final a_2 token19;
    public static final a_2 token20;
    public static final a_2 token21;
    public static final a_2 token22;
    public static final a_2 token23;
    public static final a_2 token24;
    public static final a_2 token25;
    public static final a_2 token26;
    public static final a_2 token27;
    public static final a_2 token28;
    public static final a_2 token29;

    static {
        // Each composable lambda is wrapped together with its group key
        ColorTokenContent content01 = ColorTokenContent.colorToken01;
        // Each integer key is paired with one content object. When reordering lines, move the key
        // with its content; attaching a key to a different token changes what that token carries.
        token01 = new a_2(422552921, content01, false);
        ColorTokenContent content02 = ColorTokenContent.colorToken02;
        token02 = new a_2(-806935588, content02, false);
        // From here through token09 the content comes from SharedTokenContent rather than
        // ColorTokenContent, so the matching constant must exist in that class.
        SharedTokenContent content03 = SharedTokenContent.colorToken03;
        token03 = new a_2(-1691671395, content03, false);
        SharedTokenContent content04 = SharedTokenContent.colorToken04;
        token04 = new a_2(630225736, content04, false);
        SharedTokenContent content05 = SharedTokenContent.colorToken05;
        token05 = new a_2(235821897, content05, false);
        SharedTokenContent content06 = SharedTokenContent.colorToken06;
        token06 = new a_2(-1489142462, content06, false);
        SharedTokenContent content07 = SharedTokenContent.colorToken07;
        token07 = new a_2(-966999984, content07, false);
        SharedTokenContent content08 = SharedTokenContent.colorToken08;
        token08 = new a_2(1983550296, content08, false);
        SharedTokenContent content09 = SharedTokenContent.colorToken09;
        token09 = new a_2(-338409509, content09, false);
        // Tokens 10 to 20 switch back to ColorTokenContent.
        ColorTokenContent content10 = ColorTokenContent.colorToken10;
        token10 = new a_2(-737962865, content10, false);
        ColorTokenContent content11 = ColorTokenContent.colorToken11;
        token11 = new a_2(1241658450, content11, false);
        ColorTokenContent content12 = ColorTokenContent.colorToken12;
        token12 = new a_2(1206009040, content12, false);
        ColorTokenContent content13 = ColorTokenContent.colorToken13;
        token13 = new a_2(-1109336941, content13, false);
        ColorTokenContent content14 = ColorTokenContent.colorToken14;
        token14 = new a_2(-1144986351, content14, false);
        ColorTokenContent content15 = ColorTokenContent.colorToken15;
        token15 = new a_2(834634964, content15, false);
        ColorTokenContent content16 = ColorTokenContent.colorToken16;
        token16 = new a_2(798985554, content16, false);
        ColorTokenContent content17 = ColorTokenContent.colorToken17;
        token17 = new a_2(-1516360427, content17, false);
        ColorTokenContent content18 = ColorTokenContent.colorToken18;
        token18 = new a_2(-1552009837, content18, false);
        ColorTokenContent content19 = ColorTokenContent.colorToken19;
        token19 = new a_2(427611478, content19, false);
        ColorTokenContent content20 = ColorTokenContent.colorToken20;
        token20 = new a_2(391962068, content20, false);
        // Tokens 21 to 29 use SharedTokenContent again. That class also supplies the size and
        // motion entries used by the other token holders.
        SharedTokenContent content21 = SharedTokenContent.colorToken21;
        token21 = new a_2(-1923383913, content21, false);
        SharedTokenContent content22 = SharedTokenContent.colorToken22;
        token22 = new a_2(-1959033323, content22, false);
        SharedTokenContent content23 = SharedTokenContent.colorToken23;
        token23 = new a_2(20587992, content23, false);
        SharedTokenContent content24 = SharedTokenContent.colorToken24;
        token24 = new a_2(-15061418, content24, false);
        SharedTokenContent content25 = SharedTokenContent.colorToken25;
        token25 = new a_2(1964559897, content25, false);
        SharedTokenContent content26 = SharedTokenContent.colorToken26;
        token26 = new a_2(1928910487, content26, false);
        SharedTokenContent content27 = SharedTokenContent.colorToken27;
        token27 = new a_2(-386435494, content27, false);
        SharedTokenContent content28 = SharedTokenContent.colorToken28;
        token28 = new a_2(2004772948, content28, false);
        SharedTokenContent content29 = SharedTokenContent.colorToken29;
        // Every construction passes false as the third argument. This is the last assignment, and
        // after it all twenty-nine fields are set.
        token29 = new a_2(-1380659291, content29, false);
    }
}
