package util

/**
 * Steps over a throwable chain: kind 15 gives the cause, kind 16 the message.
 */
class ThrowableLambda(private val kind: Int) : (Throwable) -> Any? {
    override fun invoke(t: Throwable): Any? = when (kind) {
        15 -> t.cause
        else -> t.message
    }
}
