package v6;

/** Adapter: minified kotlin.coroutines.intrinsics.CoroutineSingletons (only read, never returned, by the decompiled lambdas). */
public enum a_2 { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
