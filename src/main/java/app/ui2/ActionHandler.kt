/*
 * Packs one of three no-argument click actions into a single callable, picked by an integer kind
 * that each secondary constructor fixes. Each constructor moves its named arguments into the
 * shared slots target, key, extra and s0 to s4, and invoke casts them back by position, so a
 * constructor and its branch in invoke must change together. Kind 0 either navigates to the
 * paywall or starts a host import. Kind 1 shows the explorer and launches ExplorerCoroutine. Any
 * other kind launches HostActionCoroutine.
 */
package app.ui2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.di.AppContainer
import app.state.SelectionList
import app.transfer.importHosts
import app.ssh.RemoteFile2
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ActionHandler private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val actions: AppContainer,
    private val target: Any,
    private val key: Any,
    private val extra: Any,
    private val s0: MutableState<*>,
    private val s1: MutableState<*>,
    private val s2: MutableState<*>,
    private val s3: MutableState<*>,
    private val s4: MutableState<*>,
) : () -> Unit {
    /**
     * Kind 0 slots: target is navController, key is hostId, extra is selection, and s0 to s4 are
     * hostsState, paywallState, the folder and file launchers, and importBusy.
     */
    constructor(
        navController: NavController,
        hostsState: MutableState<List<Host>>,
        hostId: String,
        paywallState: MutableState<Boolean>,
        selection: SelectionList,
        scope: CoroutineScope,
        pickFolderLaunchers: MutableState<*>,
        pickFileLaunchers: MutableState<*>,
        actions: AppContainer,
        importBusy: MutableState<*>,
    ) : this(
        0, scope, actions, navController, hostId, selection,
        hostsState, paywallState, pickFolderLaunchers, pickFileLaunchers, importBusy
    )

    /**
     * Kind 1 slots: target is the server path, key is the local URI, extra is context, and s0 to
     * s4 are visible, error, busy, entries and label.
     */
    constructor(
        scope: CoroutineScope,
        explorerVisible: MutableState<Boolean>,
        errorVisible: MutableState<*>,
        actions: AppContainer,
        explorerBusy: MutableState<*>,
        explorerEntries: MutableState<*>,
        explorerLabel: MutableState<*>,
        explorerServerPath: MutableState<*>,
        explorerLocalUri: MutableState<*>,
        context: Context,
    ) : this(
        1, scope, actions, explorerServerPath, explorerLocalUri, context,
        explorerVisible, errorVisible, explorerBusy, explorerEntries, explorerLabel
    )

    /**
     * Kind 2 slots: target is host, key is remoteFile, extra is the snackbar host, and s0 to s4
     * keep the order hostsRows, entries, errMsg, busy, path.
     */
    constructor(
        scope: CoroutineScope,
        actions: AppContainer,
        host: Host,
        remoteFile: RemoteFile2,
        snackbarHostState: SnackbarHostState,
        hostsRows: MutableState<*>,
        entries: MutableState<*>,
        errMsg: MutableState<*>,
        busy: MutableState<*>,
        path: MutableState<*>,
    ) : this(
        2, scope, actions, host, remoteFile, snackbarHostState,
        hostsRows, entries, errMsg, busy, path
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = s0.value as List<Host>
                val hostId = key as String
                // Counts only enabled hosts other than hostId. For example, with enabled hosts "a"
                // and "b" and hostId "a", count is 1, so the paywall opens unless s1 is true.
                val count = list.count { it.isEnabled && it.id != hostId }
                // The paywall opens while the flag is unset and another enabled host exists
                if (!(s1.value as Boolean) && count >= 1) {
                    (target as NavController).navigate("paywall")
                } else {
                    importHosts(extra as SelectionList, scope, s2, s3, actions, s4, null)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (s0 as MutableState<Boolean>).value = true
                @Suppress("UNCHECKED_CAST")
                (s1 as MutableState<Any?>).value = null
                scope.launch {
                    // The slot order here differs from the constructor: busy, entries and label
                    // come first, then path, URI and context, then error and visible.
                    ExplorerCoroutine(
                        actions, s2, s3, s4, target as MutableState<*>, key as MutableState<*>,
                        extra as Context, s1, s0
                    ).run()
                }
            }
            else -> {
                // The scope itself is passed in as well, along with all five states in constructor
                // order.
                scope.launch {
                    HostActionCoroutine(
                        actions, target as Host, key as RemoteFile2, scope, extra as SnackbarHostState,
                        s0, s1, s2, s3, s4
                    ).run()
                }
            }
        }
    }
}
