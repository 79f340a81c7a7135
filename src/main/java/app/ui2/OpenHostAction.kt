/*
 * Each kind sets callback to false, then navigates for the session's host. Kind 0 goes to the sftp
 * route, kind 1 to the ai route with an encoded query, and any other kind to Routes.terminal.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.ssh.TerminalSession
import app.ui.Routes

class OpenHostAction(
  private val navController: O1.F_2,
  private val session: TerminalSession,
  private val callback: MutableState<Boolean>,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> {
        callback.value = false
        O1.F_2.k(navController, "sftp/" + session.host.hostId)
      }
      1 -> {
        callback.value = false
        O1.F_2.k(navController, "ai?host=" + session.host.hostId + "&q=" + Uri.encode(""))
      }
      else -> {
        callback.value = false
        O1.F_2.k(navController, Routes.terminal(session.host.hostId))
      }
    }
  }
}
