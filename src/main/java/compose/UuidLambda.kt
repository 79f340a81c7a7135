package compose

import java.util.UUID

/** Shared factory: kind 0 yields a random UUID string, every other kind yields null. */
class UuidLambda(private val kind: Int) : () -> Any? {
    /**
     * fallbackFactory backs the default of ActivityLocator.activityLocal, so that local reads null
     * when nothing is provided.
     */
    companion object { val uuidFactory = UuidLambda(0); val nullFactory = UuidLambda(1); val fallbackFactory = UuidLambda(2) }
    override fun invoke(): Any? = when (kind) {
        0 -> UUID.randomUUID().toString()
        else -> null
    }
}
