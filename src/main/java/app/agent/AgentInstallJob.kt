/*
 * Installs a monitoring agent on a remote Linux host over SSH and stores the token it reports. run
 * connects through the manager's connector, checks the architecture, systemd and root or sudo
 * access, then uploads the matching bundled binary by SFTP. One privileged script then installs
 * the binary, writes a systemd unit, starts the service and prints the service state followed by
 * the token. The token is encrypted into a copy of the host and saved, and any cached session for
 * the host is evicted under the manager's mutex.
 */
package app.agent

import app.crypto.FieldCipher
import app.ssh.AuthCancelledException
import app.ssh.SshExec
import com.fennono.app.data.Host
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AgentInstallJob(
  private val manager: AgentClient,
  private val host: Host,
  private val reporter: (String) -> Any?,
  private val password: String?
) {

  suspend fun run(): Host {
    val session = manager.sshConnector.connect(host, 0)
    reporter("Detecting server architecture…")
    val arch = SshExec.exec(session, "uname -m").stdout.trim()
    // The uname -m output picks the asset; for example "x86_64" selects the amd64 binary, and any
    // output matching neither pair aborts before anything is uploaded.
    val binaryName = when {
      arch.contains("aarch64") || arch.contains("arm64") -> "fennono-agent-linux-arm64"
      arch.contains("x86_64") || arch.contains("amd64") -> "fennono-agent-linux-amd64"
      else -> throw AuthCancelledException("Unsupported architecture: $arch")
    }

    val hasSystemd = SshExec.exec(session, "command -v systemctl >/dev/null && echo yes").stdout.trim() == "yes"
    if (!hasSystemd) throw AuthCancelledException("systemd is required for the agent")

    val isRoot = SshExec.exec(session, "id -u").stdout.trim() == "0"
    // For non-root users, -S makes sudo read the password from stdin and -p '' keeps prompt text
    // out of stdout. If passwordless sudo fails and no password was given, the job stops with a
    // sentinel message.
    val sudo = if (isRoot) "" else {
      val probe = SshExec.exec(session, "sudo -n true 2>&1 && echo OK")
      if (!probe.stdout.contains("OK") && password.isNullOrEmpty()) {
        throw AuthCancelledException("SUDO_PASSWORD_REQUIRED")
      }
      "sudo -S -p '' "
    }

    reporter("Uploading agent ($arch)…")
    // The timestamp keeps the temporary upload path distinct between runs.
    val remoteTmp = "/tmp/fennono-agent-${System.currentTimeMillis()}"
    val assetBytes = manager.app.assets.open("agent/$binaryName").use { it.readBytes() }

    session.newSFTPClient().use { sftp ->
      sftp.put(AgentExecutableFile(assetBytes), remoteTmp)
    }

    reporter("Installing service…")
    val unit = """[Unit]
Description=FennoNo monitoring agent
After=network-online.target
Wants=network-online.target

[Service]
ExecStart=/usr/local/bin/fennono-agent -data /var/lib/fennono
Restart=always
RestartSec=5
Nice=5

[Install]
WantedBy=multi-user.target"""
    val encodedUnit = SshExec.encode(unit)
    // Because of set -e, the script stops at the first failing step, so the service is only
    // started after the earlier steps succeed. The token file is printed last and then deleted.
    val script = """
            set -e
            install -m 0755 $remoteTmp /usr/local/bin/fennono-agent
            rm -f $remoteTmp
            mkdir -p /var/lib/fennono && chmod 700 /var/lib/fennono
            printf '%s\n' $encodedUnit > /etc/systemd/system/fennono-agent.service
            /usr/local/bin/fennono-agent -data /var/lib/fennono -print-token > /var/lib/fennono/.token
            systemctl daemon-reload
            systemctl enable fennono-agent >/dev/null 2>&1
            systemctl restart fennono-agent
            sleep 1
            systemctl is-active fennono-agent
            cat /var/lib/fennono/.token
            rm -f /var/lib/fennono/.token
        """.trimIndent()

    val encodedScript = SshExec.encode(script)
    val fullCommand = "${sudo}sh -c $encodedScript"
    val result = withContext(Dispatchers.IO) {
      SshExec.exec(session, fullCommand, if (isRoot) null else (password ?: "") + "\n", 90L)
    }

    // Output ends with the service state followed by the agent token.
    val lines = result.stdout.lines().map { it.trim() }.filter { it.isNotEmpty() }
    // For example, stdout "active\nabc123" gives [active, abc123]: the second-to-last line must be
    // "active", and the last line is taken as the token.
    if (!result.isSuccess || lines.size < 2 || lines[lines.size - 2] != "active") {
      throw AuthCancelledException("Install failed: ${result.combinedOutput().takeLast(400)}")
    }

    val token = lines.last()
    reporter("Agent is running ✔")

    val updated = host.copy(
      agentToken = FieldCipher.encrypt(token),
      updatedAt = System.currentTimeMillis()
    )
    manager.database.hostDao().insertHost(updated)
    // Removes and closes any cached session for this host while holding the manager's mutex.
    manager.mutex.withLock {
      manager.sessionCache.remove(host.hostId)?.close?.invoke()
    }
    return updated
  }
}
