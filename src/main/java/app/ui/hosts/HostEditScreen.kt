package app.ui.hosts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui2.HostLoader
import com.fennono.app.data.Host
import composebridge.Decompiled

/**
 * The host_edit route: the form states (empty for a new host, loaded by HostLoader for an
 * existing one), then the decompiled screen lambda app.ui2.HostEditScreen with its scaffold and
 * form body.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HostEditScreen(id: String) {
    val graph = LocalAppContainer.current
    // The navigation controller and coroutine scope are wrapped in the types that
    // app.ui2.HostEditScreen takes.
    val nav = O1.F_2.of(LocalNavController.current)
    val scope = f8.c_2.of(rememberCoroutineScope())
    // One object with fifteen values from U.d_2.M, remembered for the life of this composition, so
    // typed values survive recomposition.
    val s = remember {
        object {
            val host = U.d_2.M(null, null)
            val name = U.d_2.M("", null)
            val port = U.d_2.M("22", null)
            val address = U.d_2.M("", null)
            val user = U.d_2.M("root", null)
            val password = U.d_2.M("", null)
            val key = U.d_2.M(null, null)
            val jump = U.d_2.M(null, null)
            val group = U.d_2.M("", null)
            val notes = U.d_2.M("", null)
            val startup = U.d_2.M("", null)
            val color = U.d_2.M(0, null)
            val favorite = U.d_2.M(false, null)
            val busy = U.d_2.M(false, null)
            val error = U.d_2.M(null, null)
        }
    }
    // Keyed on id. HostLoader(...) builds a callable that the trailing () invokes. busy and error
    // are not passed to it.
    LaunchedEffect(id) {
        HostLoader(
            id, graph, s.host as MutableState<Host?>, s.name as MutableState<String?>,
            s.address as MutableState<String?>, s.port as MutableState<String?>, s.user as MutableState<String?>,
            s.password as MutableState<String?>, s.key as MutableState<String?>, s.group as MutableState<String?>,
            s.color as MutableState<Int?>, s.jump as MutableState<String?>, s.startup as MutableState<String?>,
            s.notes as MutableState<String?>, s.favorite as MutableState<Boolean?>,
        )()
    }
    // The screen gets every state but host, so the loaded Host object itself reaches only the
    // loader.
    Decompiled(
        app.ui2.HostEditScreen(
            id, nav, scope, graph, true, s.name, s.port, s.address, s.user, s.password, s.key, s.jump,
            s.group, s.notes, s.color, s.favorite, s.busy, s.error,
        ),
    )
}
