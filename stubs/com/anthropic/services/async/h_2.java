// R8 outline class that landed in an anthropic-java package (no served version has it): string
// concatenation helpers the decompiled files call. Only the members they use.
package com.anthropic.services.async;

public final class h_2 {
    private h_2() {
    }

    /** a + b */
    public static String r(String a, String b) {
        return a + b;
    }

    /** rememberCoroutineScope()'s slot: wraps the scope in its canceller and remembers it. */
    public static U.w_2 g(kotlinx.coroutines.CoroutineScope scope, U.p_2 composer) {
        U.w_2 holder = new U.w_2(scope);
        composer.real.updateRememberedValue(holder);
        return holder;
    }

    /** a + b + c */
    public static String s(String a, String b, String c) {
        return a + b + c;
    }
}
