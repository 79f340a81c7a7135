package app.view

import terminal.TerminalView

/** Kind 9: the refresh posted after binding a new emulator, sizing it and the PTY to the view. */
class ViewPostAction(val view: TerminalView, val kind: Int) : Runnable {
    override fun run() = view.refresh()
}
