package app.terminal

/** The terminal colour theme under the name the view binding (SnippetListBuilder tag 1) imports. */
typealias TerminalTheme = terminal.TerminalTheme
