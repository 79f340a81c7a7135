package app.actions

/** The about row's tap. It captures nothing and the code gives it no effect to show. */
class VersionClickAction(private val kind: Int) : F6.a_2 {
    override fun invoke(): Any? = Unit
}
