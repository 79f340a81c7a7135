/*
 * Collects repository.updates into a StateCollector bound to callbackHolder, suspending while
 * collection runs.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.ui.AppContainer

suspend fun collectUpdates(
    repository: AppContainer,
    callbackHolder: MutableState<Any?>
) {
  repository.updates.collect(
      StateCollector(callbackHolder, 12)
      )
}
