/*
 * Supplies the content lambdas of three token holders as three singleton classes, each exposed
 * through many static fields. Every field of a class points to that class's one private instance,
 * so all of those fields are the same object. Calling any of them forwards the composer and
 * changed arguments unchanged to ContentBodies.unknown and returns its result, so every token
 * draws the same shared body.
 */
package app.ui2

/*
 * The content lambdas of the ComposableSingletons holders ColorTokens, SizeTokens and MotionTokens.
 * Nothing reads those holders and no file of the first commit shows what these lambdas draw, so
 * each is the shared empty body (ContentBodies.unknown), as ComposableCache's unseen bodies are.
 */

/** A (composer, changed) composable lambda that draws the shared empty body. */
open class SharedEmptyBody : Function2<Any?, Any?, Any?> {
    /**
     * The cast is unchecked, so a ContentBodies.unknown that is not a two-argument function fails
     * with ClassCastException only when a token is invoked, not when this class loads.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (ContentBodies.unknown as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** ColorTokens' entries 01, 02 and 10-20. */
class ColorTokenContent private constructor() : SharedEmptyBody() {
    companion object {
        /**
         * The private constructor makes this the only instance, so colorToken01 === colorToken20
         * holds for every pair of these fields.
         */
        private val shared = ColorTokenContent()
        @JvmField val colorToken01: ColorTokenContent = shared
        @JvmField val colorToken02: ColorTokenContent = shared
        @JvmField val colorToken10: ColorTokenContent = shared
        @JvmField val colorToken11: ColorTokenContent = shared
        @JvmField val colorToken12: ColorTokenContent = shared
        @JvmField val colorToken13: ColorTokenContent = shared
        @JvmField val colorToken14: ColorTokenContent = shared
        @JvmField val colorToken15: ColorTokenContent = shared
        @JvmField val colorToken16: ColorTokenContent = shared
        @JvmField val colorToken17: ColorTokenContent = shared
        @JvmField val colorToken18: ColorTokenContent = shared
        @JvmField val colorToken19: ColorTokenContent = shared
        @JvmField val colorToken20: ColorTokenContent = shared
    }
}

/** The entries ColorTokens, SizeTokens and MotionTokens share. */
class SharedTokenContent private constructor() : SharedEmptyBody() {
    /**
     * These fields span all three token families (color, size, motion) but still share the one
     * instance.
     */
    companion object {
        /**
         * This is the single instance behind every field below, so callers cannot tell entries
         * apart by identity.
         */
        private val shared = SharedTokenContent()
        @JvmField val colorToken03: SharedTokenContent = shared
        @JvmField val colorToken04: SharedTokenContent = shared
        @JvmField val colorToken05: SharedTokenContent = shared
        @JvmField val colorToken06: SharedTokenContent = shared
        @JvmField val colorToken07: SharedTokenContent = shared
        @JvmField val colorToken08: SharedTokenContent = shared
        @JvmField val colorToken09: SharedTokenContent = shared
        @JvmField val colorToken21: SharedTokenContent = shared
        @JvmField val colorToken22: SharedTokenContent = shared
        @JvmField val colorToken23: SharedTokenContent = shared
        @JvmField val colorToken24: SharedTokenContent = shared
        @JvmField val colorToken25: SharedTokenContent = shared
        @JvmField val colorToken26: SharedTokenContent = shared
        @JvmField val colorToken27: SharedTokenContent = shared
        @JvmField val colorToken28: SharedTokenContent = shared
        @JvmField val colorToken29: SharedTokenContent = shared
        @JvmField val sizeToken01: SharedTokenContent = shared
        @JvmField val sizeToken03: SharedTokenContent = shared
        @JvmField val sizeToken04: SharedTokenContent = shared
        @JvmField val sizeToken05: SharedTokenContent = shared
        @JvmField val sizeToken06: SharedTokenContent = shared
        @JvmField val sizeToken07: SharedTokenContent = shared
        @JvmField val motionToken02: SharedTokenContent = shared
    }
}

/** SizeTokens' entries 02, 08-10 and MotionTokens' 01. */
class SizeTokenContent private constructor() : SharedEmptyBody() {
    /**
     * motionToken01 sits in this class beside the size entries, so grouping follows the shared
     * instance, not the token family.
     */
    companion object {
        /**
         * This is the one instance behind these five fields; as with the other classes, invoking
         * it only forwards to the shared body.
         */
        private val shared = SizeTokenContent()
        @JvmField val motionToken01: SizeTokenContent = shared
        @JvmField val sizeToken02: SizeTokenContent = shared
        @JvmField val sizeToken08: SizeTokenContent = shared
        @JvmField val sizeToken09: SizeTokenContent = shared
        @JvmField val sizeToken10: SizeTokenContent = shared
    }
}
