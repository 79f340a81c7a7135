package F6

/**
 * Minified name of kotlin.jvm.functions.Function3. Decompiled implementations define it under R8's
 * name f, source ones as invoke: each form calls the other, so an implementation defines one.
 * A Kotlin interface, so that class delegation (`: F6.o_2 by body`) forwards both forms to the body.
 */
interface o_2 : Function3<Any?, Any?, Any?, Any?> {
    fun f(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = f(p1, p2, p3)
}
