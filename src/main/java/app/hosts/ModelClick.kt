package app.hosts

/**
 * A host menu item's click over the model (AgentScreenLambda variant 2, kind 10). What the item does
 * can't be told from any file, so the click closes the menu ([menu] false).
 */
class ModelClick(val kind: Int, val model: HostsModel, val menu: U.X_2) : F6.a_2 {
    override fun invoke(): Any? {
        menu.value = false
        return Unit
    }
}
