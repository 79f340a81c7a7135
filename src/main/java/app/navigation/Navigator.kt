package app.navigation

import com.fennono.app.data.PortForward

/** Where list items lead: [openForward] opens a saved forward's editor. */
class Navigator(val openForward: (PortForward) -> Unit)
