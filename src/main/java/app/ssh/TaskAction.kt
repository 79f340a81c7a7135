/*
 * Packs several small UI and networking callbacks into one invoke, picked by kind, with its two
 * arguments read by cast, so every caller must pass the types its kind expects. The cases close a
 * listener socket, cancel a remote forward, set selection state, open a link, paste into the
 * terminal, mark a snippet deleted, reconnect a session, and build a map from JSON element names
 * to element indexes.
 */
package app.ssh

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ai.SshProfile
import app.billing.SubscriptionPlan
import app.ui.keys.KeyboardBar
import app.ui2.TabItem
import app.ui2.tabs
import terminal.TerminalView
import com.fennono.app.data.Host
import com.fennono.app.data.Snippet
import java.net.ServerSocket
import java.util.Locale
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames
import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.connection.channel.forwarded.RemotePortForwarder

class TaskAction(val kind: Int, val arg1: Any?, val arg2: Any?) : F6.a_2 {
    /**
     * This constructor takes kind last; the other two arguments keep their order.
     */
    constructor(manager: PortForwardManager, arg1: Any?, arg2: Any?, kind: Int) : this(kind, arg1, arg2)

    override fun invoke(): Any = when (kind) {
        // Closing the socket first lets a thread blocked in accept return with an exception before
        // it is interrupted.
        0 -> { val socket = arg2 as ServerSocket; runCatching { socket.close() }; (arg1 as Thread).interrupt() }
        1 -> { val client = arg1 as SSHClient; val fwd = arg2 as RemotePortForwarder.Forward; runCatching { client.remotePortForwarder.cancel(fwd) }; Unit }
        2 -> { (arg1 as (String) -> Unit)(arg2 as String) }
        3 -> { (arg1 as () -> Unit)(); (arg2 as () -> Unit)() }
        4 -> { val id = (arg1 as SubscriptionPlan).planId; (arg2 as MutableState<String>).value = id; Unit }
        5 -> { val id = (arg1 as SshProfile).id; (arg2 as MutableState<String>).value = id; Unit }
        6 -> { val intent = Intent(Intent.ACTION_VIEW, Uri.parse((arg2 as SshProfile).url)); (arg1 as Context).startActivity(intent) }
        7 -> { val tab = (arg1 as TabItem).tabId; tabs; (arg2 as MutableState<String>).value = tab; Unit }
        8 -> {
            val selected = arg1 as SnapshotStateList<String>
            val beforeCount = selected.size
            val entries = arg2 as MutableState<List<Host>>
            val entryCount = entries.value.size
            selected.clear()
            // Toggles between selecting every host and selecting none.
            if (beforeCount != entryCount) { entries.value.map { it.hostId }.toCollection(selected) }
            Unit
        }
        // Deletion is a copy with deleted set and a fresh updatedAt, handed to the callback rather
        // than removed.
        9 -> { val now = System.currentTimeMillis(); val updated = (arg2 as Snippet).copy(updatedAt = now, deleted = true); (arg1 as (Snippet) -> Unit)(updated) }
        10 -> { app.ui2.setFlag(arg2 as MutableState<Boolean>, false); (arg1 as TerminalSession).reconnect() }
        11 -> {
            val view = arg1 as MutableState<TerminalView?>
            val clip = arg2 as String
            view.value?.paste(clip)
            view.value?.clearSelection()
            Unit
        }
        else -> {
            val result = LinkedHashMap<String, Int>()
            val json = arg2 as q8.c_2
            val descriptor = arg1 as SerialDescriptor
            val lower = json.a.m && descriptor.kind == n8.g_2.h
            r8.j.k(descriptor, json)
            for (i in 0 until descriptor.elementsCount) {
                val names = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names
                if (names != null) {
                    for (raw in names) {
                        r8.j.c(result, descriptor, if (lower) raw.lowercase(Locale.ROOT) else raw, i)
                    }
                }
                // Plain element names are added only when lowering applies; otherwise only
                // JsonNames alternatives go in.
                val name = if (lower) descriptor.getElementName(i).lowercase(Locale.ROOT) else null
                if (name != null) r8.j.c(result, descriptor, name, i)
            }
            // An empty result returns emptyMap instead of the LinkedHashMap.
            if (result.isEmpty()) emptyMap<String, Int>() else result
        }
    }
}
