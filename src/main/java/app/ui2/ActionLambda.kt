package app.ui2

/** A screen's back action: goes up one level (kind 21, the host editor's back button). */
class ActionLambda(private val nav: O1.F_2, private val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        nav.l()
        return Unit
    }
}
