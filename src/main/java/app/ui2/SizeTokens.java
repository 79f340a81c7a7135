/*
 * Builds ten static a_2 constants once, at class initialization, each from an integer key, a
 * content object and false. Tokens 01 and 03 to 07 take their content from SharedTokenContent, and
 * tokens 02 and 08 to 10 take it from SizeTokenContent.
 */
package app.ui2;

import c0.a_2;

public abstract class SizeTokens {
    /**
     * Each final field must be assigned exactly once in the static block below, or compilation
     * fails.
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

    static {
        // Each composable lambda is wrapped together with its group key
        SharedTokenContent content01 = SharedTokenContent.sizeToken01;
        token01 = new a_2(270170528, content01, false);
        // The content class alternates: token02 uses SizeTokenContent between shared entries, so
        // check which class declares a constant before moving it.
        SizeTokenContent content02 = SizeTokenContent.sizeToken02;
        token02 = new a_2(1186212584, content02, false);
        SharedTokenContent content03 = SharedTokenContent.sizeToken03;
        token03 = new a_2(-1880522319, content03, false);
        SharedTokenContent content04 = SharedTokenContent.sizeToken04;
        token04 = new a_2(-1606410022, content04, false);
        SharedTokenContent content05 = SharedTokenContent.sizeToken05;
        token05 = new a_2(-1843027847, content05, false);
        SharedTokenContent content06 = SharedTokenContent.sizeToken06;
        token06 = new a_2(-716378598, content06, false);
        SharedTokenContent content07 = SharedTokenContent.sizeToken07;
        token07 = new a_2(1963090193, content07, false);
        // The last three tokens all come from SizeTokenContent.
        SizeTokenContent content08 = SizeTokenContent.sizeToken08;
        token08 = new a_2(1382591932, content08, false);
        SizeTokenContent content09 = SizeTokenContent.sizeToken09;
        token09 = new a_2(1362512965, content09, false);
        SizeTokenContent content10 = SizeTokenContent.sizeToken10;
        token10 = new a_2(1230189220, content10, false);
    }
}
