// Adapter: Kotlin's CoroutineSingletons (kotlin.coroutines.intrinsics) under the name the decompiled
// suspend bodies read COROUTINE_SUSPENDED from.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED;

    /** The real marker a suspending call returns. */
    public static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
