package app.ui2

/** The terminal's typed lines, by session key, kept while the app runs. */
val historyMap: MutableMap<String, List<String>> = HashMap()
