package app.state

import androidx.compose.runtime.mutableStateListOf
import com.fennono.app.data.Host

/** The hosts picked for an import (app.transfer.importHosts), kept as Compose state. */
class SelectionList {
    val selected = mutableStateListOf<Host>()
}
