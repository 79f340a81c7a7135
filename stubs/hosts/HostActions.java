// Adapter: R8 merged several Kotlin file classes under this name; the members here are the library ones
// the first commit calls (Kotlin's Result.throwOnFailure). App members of the same merged class are
// written where their callers need them.
package hosts;

public final class HostActions {
    private HostActions() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a continuation was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
