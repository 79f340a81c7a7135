/*
 * Fills a host edit form by looking up the host by id and copying its fields into separate state
 * holders; an empty id or an unknown host leaves every holder untouched.
 */
package app.ui2

import app.crypto.FieldCipher
import app.di.AppContainer
import com.fennono.app.data.Host
import androidx.compose.runtime.MutableState

internal class HostLoader(
    private val hostId: String,
    private val repository: AppContainer,
    private val hostState: MutableState<Host?>,
    private val nameState: MutableState<String?>,
    private val addressState: MutableState<String?>,
    private val portState: MutableState<String?>,
    private val userState: MutableState<String?>,
    private val fingerprintState: MutableState<String?>,
    private val authState: MutableState<String?>,
    private val keyState: MutableState<String?>,
    private val timeoutState: MutableState<Int?>,
    private val jumpState: MutableState<String?>,
    private val noteState: MutableState<String?>,
    private val tagsState: MutableState<String?>,
    private val enabledState: MutableState<Boolean?>,
) {
    suspend operator fun invoke() {
        if (hostId.isNotEmpty()) {
            repository.database.hostDao().findHostById(hostId)?.let { host ->
                hostState.value = host
                nameState.value = host.name
                addressState.value = host.address
                // The port is stored as text, so 22 becomes "22".
                portState.value = host.port.toString()
                userState.value = host.username
                // fingerprintState receives the password after FieldCipher.decrypt, not the stored
                // field as it is.
                fingerprintState.value = FieldCipher.decrypt(host.password)
                // From here on the holder names differ from the fields they get: authState takes
                // keyId, keyState groupName, timeoutState color, jumpState jumpHostId, noteState
                // startupCommand, tagsState notes and enabledState favorite.
                authState.value = host.keyId
                keyState.value = host.groupName
                timeoutState.value = host.color
                jumpState.value = host.jumpHostId
                noteState.value = host.startupCommand
                tagsState.value = host.notes
                enabledState.value = host.favorite
            }
        }
    }
}
