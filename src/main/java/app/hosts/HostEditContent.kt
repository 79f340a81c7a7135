package app.hosts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui2.SettingsScreenContent
import androidx.compose.runtime.LaunchedEffect
import navigation.ConnectionCallback
import com.fennono.app.data.Host
import composebridge.Bridge
import composebridge.Invoke
import core.AppGraph

/**
 * The host editor's form body (the scaffold content that HostEditScreen.java builds): the first
 * commit's host form SettingsScreenContent over these states (see HostForm). The edited host's id
 * is the "id" argument of the host_edit route; [error] is not shown by that form.
 */
class HostEditContent(
    @JvmField val scope: f8.c_2,
    @JvmField val graph: AppGraph,
    @JvmField val nav: O1.F_2,
    @JvmField val enabled: Boolean,
    @JvmField val name: U.X_2,
    @JvmField val port: U.X_2,
    @JvmField val address: U.X_2,
    @JvmField val user: U.X_2,
    @JvmField val password: U.X_2,
    @JvmField val key: U.X_2,
    @JvmField val jump: U.X_2,
    @JvmField val group: U.X_2,
    @JvmField val notes: U.X_2,
    @JvmField val color: U.X_2,
    @JvmField val favorite: U.X_2,
    @JvmField val busy: U.X_2,
    @JvmField val error: U.X_2,
) : Function3<Any?, Any?, Any?, Any?> {
    private val form: @Composable (PaddingValues) -> Unit = { padding -> HostForm(padding, this) }

    /** (padding, composer, changed): the composer may be the adapter or the real one. */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? =
        Invoke.f3(form, padding, Bridge.real(composer), changed as Int)

    val hostId: String get() = nav.real.currentBackStackEntry?.arguments?.getString("id") ?: ""
}

/**
 * The form body is the first commit's host form, app.ui2.SettingsScreenContent, over this
 * editor's states; the edited host, its startup command, the other hosts (group chips, jump host
 * menu) and the test result are held here. Test and Save stay off while the address is empty or
 * the port is not 1..65535.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun HostForm(padding: PaddingValues, f: HostEditContent) {
    val dao = f.graph.database.hostDao()
    val extra = remember {
        object {
            val edited = mutableStateOf<Host?>(null)
            val startup = mutableStateOf("")
            val hosts = mutableStateOf<List<Host>>(emptyList())
            val keyLabel = mutableStateOf("")
            val result = mutableStateOf<Pair<Boolean, String>?>(null)
        }
    }
    LaunchedEffect(f.hostId) {
        if (f.hostId.isNotEmpty()) dao.findHostById(f.hostId)?.let {
            extra.edited.value = it
            extra.startup.value = it.startupCommand
        }
    }
    LaunchedEffect(dao) { dao.observeAll().collect { extra.hosts.value = it } }
    val valid = app.ui2.formPort((f.address.value as String?) ?: "", (f.port.value as String?) ?: "") != null
    val form = SettingsScreenContent(
        f.name as MutableState<String>, f.address as MutableState<String>, f.port as MutableState<String>,
        f.user as MutableState<String>, f.password as MutableState<String>, extra.keyLabel,
        f.key as MutableState<String?>, ConnectionCallback(f.nav.real), f.group as MutableState<String>,
        extra.hosts, f.color as MutableState<Int>, f.favorite as MutableState<Boolean>,
        f.jump as MutableState<String?>, extra.edited, extra.startup, f.notes as MutableState<String>,
        extra.result, f.enabled && valid && f.busy.value != true, f.scope, f.graph,
        f.busy as MutableState<Boolean>,
    )
    form(padding)
}
