package app.hosts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import app.ui2.KeyDropdownContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.crypto.FieldCipher
import app.ui.theme.HostPalette
import com.fennono.app.R
import com.fennono.app.data.Host
import composebridge.Bridge
import composebridge.Invoke
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The host editor's form body (the scaffold content that HostEditScreen.java builds): one field
 * per Host property the form edits, and Save. The edited host's id is the "id" argument of the
 * host_edit route.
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

@Composable
private fun Field(state: MutableState<Any?>, label: Int, tag: String, enabled: Boolean, keyboard: KeyboardType = KeyboardType.Text, secret: Boolean = false) {
    OutlinedTextField(
        value = (state.value as String?) ?: "",
        onValueChange = { state.value = it },
        label = { Text(stringResource(label)) },
        modifier = Modifier.fillMaxWidth().testTag(tag),
        enabled = enabled,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
        visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
    )
}

/** The SSH key for the host (KeyDropdownContent): none, one of the stored keys, or manage keys. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun KeyPicker(f: HostEditContent) {
    val keys = remember { f.graph.database.keyDao().observeKeys() }.collectAsState(initial = emptyList())
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
        KeyDropdownContent(keys, f.key as MutableState<String?>, expanded, f.nav.real)
    }
}

@Composable
private fun HostForm(padding: PaddingValues, f: HostEditContent) {
    val editable = f.enabled && f.busy.value != true
    Column(
        Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Field(f.name, R.string.host_name, "host_name", editable)
        Field(f.address, R.string.host_address, "host_address", editable, KeyboardType.Uri)
        Field(f.port, R.string.host_port, "host_port", editable, KeyboardType.Number)
        Field(f.user, R.string.host_user, "host_user", editable)
        Field(f.password, R.string.host_password, "host_password", editable, KeyboardType.Password, secret = true)
        KeyPicker(f)
        Field(f.group, R.string.host_group, "host_group", editable)
        Field(f.notes, R.string.host_notes, "host_notes", editable)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            HostPalette.forEachIndexed { i, c ->
                Box(
                    Modifier.size(28.dp).background(c, CircleShape)
                        .border(2.dp, if (f.color.value == i) MaterialTheme.colorScheme.onSurface else Color.Transparent, CircleShape)
                        .clickable(enabled = editable) { f.color.value = i },
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.host_favorite), Modifier.weight(1f))
            Switch(checked = f.favorite.value == true, onCheckedChange = { f.favorite.value = it }, enabled = editable)
        }
        (f.error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = { f.scope.launch { saveHost(f) } },
            enabled = editable,
            modifier = Modifier.fillMaxWidth().testTag("host_save"),
        ) { Text(stringResource(R.string.save)) }
    }
}

/**
 * Saves the form: the address is required and the port must be 1..65535; the password is stored
 * encrypted. An existing host keeps the fields the form does not edit. Goes back when saved.
 */
internal suspend fun saveHost(f: HostEditContent) {
    val address = ((f.address.value as String?) ?: "").trim()
    val port = ((f.port.value as String?) ?: "").trim().toIntOrNull()
    val res = f.graph.app.resources
    if (address.isEmpty()) { f.error.value = res.getString(R.string.host_address_required); return }
    if (port == null || port !in 1..65535) { f.error.value = res.getString(R.string.host_port_invalid); return }
    f.busy.value = true
    f.error.value = null
    val dao = f.graph.database.hostDao()
    val id = f.hostId
    val base = (if (id.isNotEmpty()) dao.findHostById(id) else null) ?: Host()
    val password = (f.password.value as String?) ?: ""
    dao.insertHost(
        base.copy(
            name = ((f.name.value as String?) ?: "").trim(),
            address = address,
            port = port,
            username = ((f.user.value as String?) ?: "").trim(),
            password = if (password.isEmpty()) "" else FieldCipher.encrypt(password),
            keyId = f.key.value as String?,
            groupName = ((f.group.value as String?) ?: "").trim(),
            color = (f.color.value as Int?) ?: 0,
            notes = (f.notes.value as String?) ?: "",
            jumpHostId = f.jump.value as String?,
            favorite = f.favorite.value == true,
            updatedAt = System.currentTimeMillis(),
        ),
    )
    f.busy.value = false
    // The insert may resume on Room's thread; navigation belongs on the main thread.
    withContext(Dispatchers.Main) { f.nav.l() }
}
