package app.ui2

/**
 * A screen's navigation action. Made with the host editor's navigator (O1.F_2, kind 21) it goes
 * up one level; made with a ConnectionCallback (the screen bars of SettingsContent) it is
 * NavigationAction's step for [kind].
 */
class ActionLambda private constructor(private val nav: O1.F_2?, private val callback: ConnectionCallback?, private val kind: Int) : F6.a_2, functions.ValueSupplier {
    constructor(nav: O1.F_2, kind: Int) : this(nav, null, kind)
    constructor(callback: ConnectionCallback, kind: Int) : this(null, callback, kind)

    override fun invoke(): Any? {
        if (callback != null) return NavigationAction(callback, kind).invoke()
        nav!!.l()
        return Unit
    }
}
