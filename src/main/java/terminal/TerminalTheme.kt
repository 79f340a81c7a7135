package terminal

/**
 * Terminal colours (ARGB): background, default text, cursor and the 16 ANSI colours. The theme
 * setting stores [id], the terminal screen looks it up by [name]: the two are the same text.
 * [all] is the list the settings pick from.
 */
data class TerminalTheme(
    val id: String,
    val name: String,
    val background: Long,
    val foreground: Long,
    val cursor: Long,
    val ansi: List<Long>,
) {
    companion object {
        val Dark = TerminalTheme(
            "Dark", "Dark", 0xFF101010, 0xFFD0D0D0, 0xFFD0D0D0,
            listOf(
                0xFF000000, 0xFFCD3131, 0xFF0DBC79, 0xFFE5E510, 0xFF2472C8, 0xFFBC3FBC, 0xFF11A8CD, 0xFFE5E5E5,
                0xFF666666, 0xFFF14C4C, 0xFF23D18B, 0xFFF5F543, 0xFF3B8EEA, 0xFFD670D6, 0xFF29B8DB, 0xFFFFFFFF,
            ),
        )
        val Light = TerminalTheme(
            "Light", "Light", 0xFFFFFFFF, 0xFF202020, 0xFF202020,
            listOf(
                0xFF000000, 0xFFCD3131, 0xFF00BC00, 0xFF949800, 0xFF0451A5, 0xFFBC05BC, 0xFF0598BC, 0xFF555555,
                0xFF666666, 0xFFCD3131, 0xFF14CE14, 0xFFB5BA00, 0xFF0451A5, 0xFFBC05BC, 0xFF0598BC, 0xFFA5A5A5,
            ),
        )
        val all: List<TerminalTheme> = listOf(Dark, Light)
    }
}
