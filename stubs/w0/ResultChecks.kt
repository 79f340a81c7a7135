// Adapter helper for w0.c_2.p0 (throwOnFailure): the decompiled Kotlin suspend lambdas receive their
// resume value as a Result, which reaches p0 boxed; a boxed failure throws as the raw one does.
package w0

object ResultChecks {
    /** The value inside a boxed Result (its failure thrown); anything else as it is. */
    @JvmStatic fun unbox(result: Any?): Any? = if (result is Result<*>) result.getOrThrow() else result
}
