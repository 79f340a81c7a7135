package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fennono.app.data.SshKey
import kotlinx.coroutines.launch

/**
 * The two confirm buttons' click jobs of KeyFormContent (the name it calls; written from it):
 * - kind 1, the key install: marks the form busy and runs AuthorizedKeyInstaller on the chosen
 *   host (it reports through onMessage, clears busy and calls onDone);
 * - kind 0, the backup form: clears the error and opens the document picker, a file to create
 *   for "export", any document otherwise; the picker's result does the export or import with the
 *   password the form holds.
 */
@Suppress("UNCHECKED_CAST")
class SshKeyDao private constructor(private val kind: Int, private val c: Array<Any?>) : F6.a_2 {
    constructor(
        graph: container.AppContainer, valid: U.X_2, text: U.X_2, passphrase: U.X_2, error: U.X_2, context: Context,
        launcher: d.h_2, scope: f8.c_2, mode: String,
    ) : this(0, arrayOf(graph, valid, text, passphrase, error, context, launcher, scope, mode))

    constructor(
        onDone: F6.a_2, onMessage: F6.k_2, graph: container.AppContainer, busy: U.X_2, hostId: U.X_2, autoAdd: U.X_2,
        context: Context, key: SshKey, scope: f8.c_2,
    ) : this(1, arrayOf(onDone, onMessage, graph, busy, hostId, autoAdd, context, key, scope))

    override fun invoke(): Any {
        if (kind == 1) {
            val busy = c[3] as MutableState<Boolean>
            busy.value = true
            (c[8] as f8.c_2).launch {
                AuthorizedKeyInstaller(c[2] as core.AppGraph, c[7] as SshKey, { (c[1] as F6.k_2).invoke(it) }, c[6] as Context,
                    { (c[0] as F6.a_2).invoke() }, c[4] as MutableState<String?>, c[5] as MutableState<Boolean>, busy)()
            }
        } else {
            (c[4] as U.X_2).value = null
            (c[6] as d.h_2).o0(if (c[8] == "export") "backup.json" else arrayOf("*/*"))
        }
        return Unit
    }
}
