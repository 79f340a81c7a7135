package themes

/** The terminal colour themes under the name the terminal screen uses. */
typealias TerminalTheme = terminal.TerminalTheme
