/*
 * Saves the auto-sync flag into settings and copies every other setting unchanged.
 */
package app.ui2

import core.AppContainer

internal suspend fun refresh(container: AppContainer, autoSync: Boolean) {
    container.settingsRepository.update { it.copy(autoSync = autoSync) }
}
