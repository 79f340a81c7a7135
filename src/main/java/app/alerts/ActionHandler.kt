package app.alerts

import app.di.AppContainer
import app.ui2.ActionTarget

/**
 * Runs a dialog's action on its target with the confirmed text; returns the result line. The
 * alert channel editor's action (AlertSettingsContent.kt imports it from here, since
 * app/ui2/ActionHandler.kt holds another class named app.ui2.ActionHandler).
 */
fun interface ActionHandler {
    fun run(target: ActionTarget, input: String, primary: Boolean, repository: AppContainer): String
}
