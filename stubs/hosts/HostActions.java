// Adapter: R8 merged Kotlin's ResultKt.throwOnFailure (the first step of every decompiled suspend
// body) into a class under this name; hands on to the real one.
package hosts;

public final class HostActions {
    private HostActions() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
