package terminal

/**
 * A saved cursor (DECSC, CSI s, modes 1048/1049): position, colours, text style, origin mode and
 * the G0 line-drawing flag.
 */
data class CursorState(
    val col: Int,
    val row: Int,
    val foreColor: Int,
    val backColor: Int,
    val style: Int,
    val originMode: Boolean,
    val lineDrawing: Boolean,
)
