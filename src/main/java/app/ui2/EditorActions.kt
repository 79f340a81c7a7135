package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fennono.app.data.Host
import container.AppContainer
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import state.TrackedList

/**
 * The chat input's submit under the name DeferredAction kind 1 calls: its states, Context, message
 * list and scope are those of the AI chat's send (busy flag, input, error, host, messages), so it
 * is that send (sendMessage) of [text].
 */
object EditorActions {
    @Suppress("UNCHECKED_CAST")
    fun submit(
        container: AppContainer, busy: MutableState<*>, input: MutableState<*>, error: MutableState<*>, host: MutableState<*>,
        context: Context, messages: TrackedList<*>, scope: CoroutineScope, text: String,
    ) = sendMessage(container as AppGraph, busy as MutableState<Boolean>, input as MutableState<String>, error as MutableState<String?>,
        host as MutableState<Host?>, context, messages as TrackedList<chat.ChatMessage>, scope, text)
}
