/*
 * Asks the container's vault to derive a key from the cipher text and key name, then writes a
 * localized message for the result into the given Compose state for the UI to show.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.di.AppContainer
import com.fennono.app.R

object DecryptFieldJob {

    suspend fun run(appContext: Context, graph: AppContainer, cipherText: String, keyName: String, initialState: MutableState<String?>) {
        // Unless cancelled, the state ends non-null, holding either the success text or a failure text.
        initialState.value = try {
            val result = graph.vault.deriveKey(cipherText, keyName)
            appContext.getString(R.string.restore_done, result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only a message of exactly DECRYPT_FAILED selects the wrong-password text; any other
            // exception gets the generic failure text.
            appContext.getString(
                if (e.message == "DECRYPT_FAILED") R.string.wrong_password else R.string.restore_failed
            )
        }
    }
}
