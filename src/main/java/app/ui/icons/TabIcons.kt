/*
 * Material core-set icons used for the four bottom tabs, held as top-level values.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow

/** Icons of the bottom tabs (material core set). */
val HostsIcon = Icons.Filled.Home
val SessionsIcon = Icons.Filled.PlayArrow
val SnippetsIcon = Icons.Filled.List
val MonitorIcon = Icons.Filled.Info
