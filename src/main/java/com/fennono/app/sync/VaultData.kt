/*
 * Groups hosts, keys, snippets and port forwards into one record that kotlinx.serialization can
 * encode and decode as a whole, with every list empty when absent.
 */
package com.fennono.app.sync

import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import com.fennono.app.data.Snippet
import com.fennono.app.data.SshKey
import kotlinx.serialization.Serializable

@Serializable
data class VaultData(
    val v: Int = 1,
    val hosts: List<Host> = emptyList(),
    val keys: List<SshKey> = emptyList(),
    val snippets: List<Snippet> = emptyList(),
    val forwards: List<PortForward> = emptyList()
)
