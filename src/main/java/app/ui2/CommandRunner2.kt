package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fennono.app.data.Host
import errors.ErrorMessages
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import ssh.SudoRequiredException
import viewmodel.AppViewModel

/**
 * Runs the selected command on the target host and shows its output; repeats every 3 seconds
 * while [autoRefresh] is on, and turns auto refresh off once the target is no longer active.
 */
suspend fun watchCommandOutput(
    target: C.A_2,
    vm: AppViewModel,
    autoRefresh: MutableState<Boolean>,
    source: State<String>,
    customCommand: State<String>,
    output: MutableState<String>,
    error: MutableState<String?>,
) {
    while (true) {
        // This is checked before each run. Once the target goes inactive with auto refresh on, no
        // further command is sent. With auto refresh off, the command still runs once.
        if (!target.a && autoRefresh.value) {
            autoRefresh.value = false
            return
        }
        try {
            val host = target.b as Host
            // "file" means the user typed the command themselves.
            val command = if (source.value == "file") customCommand.value else source.value
            output.value = vm.hostCommands.readLog(host, command, 300)
            error.value = null
        } catch (e: SudoRequiredException) {
            // This case gets the fixed marker "sudo" rather than a described message.
            error.value = "sudo"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = ErrorMessages.describeError(e)
        }
        // Read after the run, so turning auto refresh off during a run ends the loop without a
        // further delay.
        if (!autoRefresh.value) {
            break
        }
        // The 3 seconds count from the end of a run, so each cycle lasts as long as the run plus 3
        // seconds.
        delay(3000L)
    }
}
