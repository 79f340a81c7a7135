/*
 * Stores the enabled flag in settings, keeping all other fields.
 */
package app.ui2

import app.ui.AppContainer

suspend fun ToggleEnabledAction(model: AppContainer, enabled: Boolean) {
    model.settings.update { it.copy(enabled = enabled) }
}
