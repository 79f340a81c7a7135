/*
 * Dispatches a value to a coroutine chosen by kind: each kind casts the value to its expected type
 * and launches the matching work on the given scope.
 */
package app.ui2

import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ValueSetter(
    private val scope: CoroutineScope,
    private val repository: AppContainer,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A value of the wrong type throws ClassCastException here, before any coroutine is
            // launched.
            0 -> { val filter = value as String; scope.launch { UpdateTextCoroutine(repository, filter)() } }
            1 -> { val i = value as Float; scope.launch { MonitorCollectCoroutine(repository, i)() } }
            2 -> { val i = value as Boolean; scope.launch { RefreshAgentsSuspend(repository, i)() } }
            3 -> { val i = value as Boolean; scope.launch { PollAgentsSuspend(repository, i)() } }
            4 -> { val i = value as Boolean; scope.launch { RefreshCoroutine(repository, i)() } }
            5 -> { val i = value as Boolean; scope.launch { ToggleEnabledAction(repository, i) } }
            else -> { val i = value as Float; scope.launch { ObserveSizeCoroutine(repository, i)() } }
        }
    }
}
