package app.text

object StringBuilders {
    /** Appends text and a closing character, then returns the built string. */
    fun appendAndBuild(builder: StringBuilder, text: String?, end: Char): String =
        builder.append(text).append(end).toString()
}
