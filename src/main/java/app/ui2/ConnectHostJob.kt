/*
 * Builds a host record from the connection form's states, including the optional proxy fields, and
 * inserts it through the database's host DAO, then calls l() on connections. connect() is a
 * suspend function, and l() runs only after the insert returns; if insertHost throws, the
 * exception leaves connect() and l() is skipped.
 */
package app.ui2

import app.core.AppContainer
import app.hosts.buildHost

class ConnectHostJob(
    val container: AppContainer,
    val connections: O1.F_2,
    val name: androidx.compose.runtime.MutableState<String>,
    val host: androidx.compose.runtime.MutableState<String>,
    val port: androidx.compose.runtime.MutableState<String>,
    val user: androidx.compose.runtime.MutableState<String>,
    val password: androidx.compose.runtime.MutableState<String>,
    val privateKey: androidx.compose.runtime.MutableState<String>,
    val passphrase: androidx.compose.runtime.MutableState<String>,
    val proxyHost: androidx.compose.runtime.MutableState<String>,
    val proxyPort: androidx.compose.runtime.MutableState<String>,
    val proxyUser: androidx.compose.runtime.MutableState<String>,
    val proxyPassword: androidx.compose.runtime.MutableState<String>,
    val proxyPrivateKey: androidx.compose.runtime.MutableState<String>,
    val proxyPassphrase: androidx.compose.runtime.MutableState<String>,
) {
    suspend fun connect() {
        // buildHost receives the state holders themselves, not their current strings.
        container.database.hostDao().insertHost(buildHost(name, host, port, user, password, privateKey, passphrase, proxyHost, proxyPort, proxyUser, proxyPassword, proxyPrivateKey, proxyPassphrase))
        connections.l()
    }
}
