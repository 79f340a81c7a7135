package app.ui2;

import c0.a_2;

public abstract class MotionTokens {
    public static final a_2 token01;
    public static final a_2 token02;

    static {
        // Each composable lambda is wrapped together with its group key
        SizeTokenContent content01 = SizeTokenContent.motionToken01;
        // The two tokens come from different content classes, so both are initialized here.
        token01 = new a_2(-807601880, content01, false);
        SharedTokenContent content02 = SharedTokenContent.motionToken02;
        token02 = new a_2(1473711348, content02, false);
    }
}
