/*
 * Installs a public key into a host's authorized_keys over a new SSH connection. It can also
 * record the key on the host row, and it reports the result as a message through onError either
 * way. The host is looked up by the id in hostName. Every path that returns normally clears
 * statusState and then calls onDone.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.AppContainer
import app.shell.execute
import app.shell.quote
import app.ssh.SshConnectionManager
import com.fennono.app.R
import com.fennono.app.data.SshKey
import kotlinx.coroutines.CancellationException

internal class AuthorizedKeyInstaller(
    private val container: AppContainer,
    private val key: SshKey,
    private val onError: (String) -> Unit,
    private val context: Context,
    private val onDone: () -> Unit,
    private val hostName: MutableState<String?>,
    private val autoAdd: MutableState<Boolean>,
    private val statusState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val database = container.database
        // hostName must be non-null. An unknown host returns early after clearing statusState
        // and calling onDone.
        val host = database.groupDao().findHostById(hostName.value!!) ?: run {
            statusState.value = false
            onDone()
            return
        }
        try {
            // Trimming keeps a trailing newline from stopping the whole-line match below.
            val publicKey = key.publicKey.trim()
            // The command creates ~/.ssh with mode 700 and authorized_keys with mode 600. grep
            // -qxF looks for an exact whole-line fixed-string match and appends only when none is
            // found, so a second run leaves a single copy. OK is printed only if every chained
            // step succeeded.
            val command = "mkdir -p ~/.ssh && chmod 700 ~/.ssh && touch ~/.ssh/authorized_keys && chmod 600 ~/.ssh/authorized_keys && " +
                "(grep -qxF ${quote(publicKey)} ~/.ssh/authorized_keys || echo ${quote(publicKey)} >> ~/.ssh/authorized_keys) && echo OK"
            val client = container.sshManager.connect(host, 0)
            val result = client.execute(command)
            // On failure, check throws IllegalStateException carrying the remote output, and the
            // generic catch below turns it into an error message.
            check(result.stdout.trimEnd().endsWith("OK")) { result.combinedOutput() }
            // The host row gets the key id only after the install has been confirmed.
            if (autoAdd.value) {
                database.groupDao().insertHost(
                    host.copy(keyId = key.id, updatedAt = System.currentTimeMillis())
                )
            }
            // The success text also goes out through onError, the one message channel this class
            // has.
            onError(context.getString(R.string.key_installed_on_host, host.displayName()))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            onError(SshConnectionManager.describeError(exception))
        }
        statusState.value = false
        onDone()
    }
}
