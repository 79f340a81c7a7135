package app.ui2

import core.AppContainer
import kotlinx.coroutines.coroutineScope

// The settings writes as ValueSetter launches them: a class per kind, called with no arguments.

/** Kind 0: the text setting the settings body's change handler writes (the theme). */
class UpdateTextCoroutine(private val repository: AppContainer, private val text: String) {
    suspend operator fun invoke() = repository.settings.update { it.copy(theme = text) }
}

/** Kind 1: [monitorCollect] as a class. */
class MonitorCollectCoroutine(private val container: AppContainer, private val value: Float) {
    suspend operator fun invoke() = coroutineScope { monitorCollect(container, value) }
}

/** Kind 4: [refresh] as a class. */
class RefreshCoroutine(private val container: AppContainer, private val autoSync: Boolean) {
    suspend operator fun invoke() = refresh(container, autoSync)
}

/** Kinds 2 and 3 run the suspend lambdas in a scope of their own. */
suspend operator fun RefreshAgentsSuspend.invoke() { val job = this; coroutineScope { job.invoke(this) } }

suspend operator fun PollAgentsSuspend.invoke() { val job = this; coroutineScope { job.invoke(this) } }

/** Kind 6. */
internal suspend operator fun ObserveSizeCoroutine.invoke() = run()
