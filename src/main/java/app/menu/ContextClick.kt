package app.menu

/**
 * A host menu item's click over the Context (AgentScreenLambda variant 2, kinds 7 and 8, which
 * capture a Context and a state or the model and a Context around the menu's state). What the
 * items do can't be told from any file, so the click closes the menu ([menu] false).
 */
class ContextClick(val first: Any?, val menu: U.X_2, val third: Any?, val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        menu.value = false
        return Unit
    }
}
