/*
 * One no-argument click callback shared by three actions, and each secondary constructor sets the
 * tag for one of them. Tag 0 removes an alert channel, tag 1 saves a sudo password, and tag 2
 * saves an edited snippet. The primary constructor stores everything as Any?, and invoke casts
 * each field back to the type its constructor accepted. As a result, a field's name does not match
 * what it holds in every branch.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.alerts.launchAlertBatch
import app.core.AppContainer
import com.fennono.app.data.Snippet
import com.fennono.app.monitor.AlertChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SnippetActionLambda(
    private val tag: Int,
    private val viewModel: Any?,
    private val scope: Any?,
    private val passwordState: Any?,
    private val textState: Any?,
    private val navigator: Any?,
    private val payload: Any?,
    private val target: Any?,
) : () -> Unit {

    /**
     * Tag 2: passwordState, textState, scope and viewModel carry the edited name, command,
     * description and folder, and navigator carries the favorite flag. Name, description and
     * folder are trimmed at both ends, the command only at its end, and the copy is marked not
     * deleted.
     */
    constructor(
        payload: (Snippet) -> Unit,
        target: Snippet,
        passwordState: MutableState<String>,
        textState: MutableState<String>,
        scope: MutableState<String>,
        viewModel: MutableState<String>,
        navigator: MutableState<Boolean>,
    ) : this(
        2, viewModel, scope, passwordState, textState, navigator, payload, target,
    )

    /**
     * Tag 1: payload is the String handed to setSudoPassword.
     */
    constructor(
        target: Function1<*, *>,
        viewModel: AppContainer,
        navigator: Q.m3_2,
        passwordState: MutableState<String>,
        textState: MutableState<String?>,
        scope: CoroutineScope,
        payload: String,
    ) : this(
        1,
        viewModel, scope, passwordState, textState, navigator, payload, target
    )

    /**
     * Tag 0: payload is the full channel list and target is the channel to drop.
     */
    constructor(
        payload: SnapshotStateList<AlertChannel>,
        passwordState: MutableState<String?>,
        target: AlertChannel,
        scope: CoroutineScope,
        textState: MutableState<String?>,
        viewModel: AppContainer,
        navigator: Q.m3_2,
    ) : this(
        0,
        viewModel, scope, passwordState, textState, navigator, payload, target
    )

    override fun invoke() {
        when (tag) {
            0 -> {
                (passwordState as MutableState<String?>).value = null
                val kept = ArrayList<AlertChannel>()
                val alerts = payload as SnapshotStateList<AlertChannel>
                // Keeps every channel whose id differs from the target's, so ids a, b, c with
                // target b leave a and c. Both the full list and the kept list go to
                // launchAlertBatch.
                for (channel in alerts) {
                    if (channel.id != (target as AlertChannel).id) kept.add(channel)
                }
                launchAlertBatch(
                    scope as CoroutineScope, textState as MutableState<String?>,
                    viewModel as AppContainer, alerts, navigator as Q.m3_2, kept,
                )
            }

            1 -> {
                val container = viewModel as AppContainer
                val plain = (passwordState as MutableState<String>).value
                // The password is read from passwordState and passed on before textState is
                // cleared and the coroutine is launched.
                container.hostCommands.setSudoPassword(payload as String, plain)
                (textState as MutableState<String?>).value = null
                (scope as CoroutineScope).launch(
                    block = ActionErrorCapture(
                        target as Function1<*, *>,
                        navigator as Q.m3_2,
                        null,
                    ),
                )
            }

            else -> (payload as (Snippet) -> Unit).invoke(
                (target as Snippet).copy(
                    name = (passwordState as MutableState<String>).value.trim(),
                    command = (textState as MutableState<String>).value.trimEnd(),
                    description = (scope as MutableState<String>).value.trim(),
                    folder = (viewModel as MutableState<String>).value.trim(),
                    favorite = (navigator as MutableState<Boolean>).value,
                    updatedAt = System.currentTimeMillis(),
                    deleted = false,
                ),
            )
        }
    }
}
