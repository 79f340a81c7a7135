package app.ui2

import app.ssh.SshConnectionManager
import com.fennono.app.data.Host
import q2.exec

/** Runs [query] as a command on [host] over its pooled connection; the output's lines (fetchForHost). */
suspend fun SshConnectionManager.fetch(host: Host, query: String): List<String> =
    connect(host).exec(query).stdout.lines().filter { it.isNotEmpty() }
