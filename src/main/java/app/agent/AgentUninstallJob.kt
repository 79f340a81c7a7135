/*
 * Removes the agent from a remote host over SSH and clears its stored token. run runs one cleanup
 * script, prefixed with sudo for non-root users, and checks for its trailing marker. It then saves
 * a copy of the host with an empty token and evicts its cached session under the manager's mutex.
 */
package app.agent

import app.ssh.SshExec
import com.fennono.app.data.Host
import kotlinx.coroutines.sync.withLock

class AgentUninstallJob(
  private val manager: AgentClient,
  private val host: Host
) {
  suspend fun run(): Host {
    val session = manager.sshConnector.connect(host, 0)
    val isRoot = SshExec.exec(session, "id -u").stdout.trim() == "0"
    val sudo = if (isRoot) "" else "sudo -S -p '' "
    // The steps are joined with ; rather than stopping on error, so "done" only shows that the
    // script reached its end.
    val script = "systemctl disable --now fennono-agent 2>/dev/null; " +
              "rm -f /etc/systemd/system/fennono-agent.service /usr/local/bin/fennono-agent; " +
              "rm -rf /var/lib/fennono; systemctl daemon-reload; echo done"
    val fullCommand = "${sudo}sh -c ${SshExec.encode(script)}"
    val result = SshExec.exec(session, fullCommand, input = if (isRoot) null else "\n")
    if (!result.stdout.trim().endsWith("done")) error("Agent uninstall did not complete")
    val updated = host.copy(agentToken = "", updatedAt = System.currentTimeMillis())
    manager.database.hostDao().insertHost(updated)
    manager.mutex.withLock {
      manager.sessionCache.remove(host.hostId)?.close?.invoke()
    }
    return updated
  }
}
