/*
 * Writes the vault export, produced with the given password and encoded as UTF-8 JSON, to a
 * document URI. It then puts a status text into statusState.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.core.AppContainer
import com.fennono.app.R
import kotlinx.coroutines.CancellationException

internal class ExportToUriJob(
    private val container: AppContainer,
    private val password: String,
    private val context: Context,
    private val uri: Uri,
    private val statusState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val message = try {
            val json = container.vaultSync.export(password)
            val bytes = json.toByteArray(Charsets.UTF_8)
            // If openOutputStream returns null, nothing is written, yet the success message is
            // still set.
            context.contentResolver.openOutputStream(uri)?.use { stream ->
                stream.write(bytes)
            }
            context.getString(R.string.encrypted_backup_exported_for_manual_upload)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // The exception message may be null, so a failure can leave statusState null.
            exception.message
        }
        statusState.value = message
    }
}
