/*
 * Holds one terminal line as parallel per-column arrays of code points, colors, extras and flags,
 * plus a wrapped marker. Range methods clamp their bounds to the row width, treating from as
 * inclusive and to as exclusive.
 */
package terminal

/**
 * Mutable terminal line stored as parallel arrays.
 */
class TerminalRow(columns: Int) {
    var chars = IntArray(columns) { 32 }
    var extras = IntArray(columns) { -1 }
    var colors = IntArray(columns) { -1 }
    var flags = IntArray(columns)
    var wrapped = false

    fun clearRange(from: Int, to: Int, style: Int) {
        for (i in from.coerceAtLeast(0) until to.coerceAtMost(chars.size)) {
            chars[i] = ' '.code
            colors[i] = -1
            // A cleared cell takes the style in extras, while its color is reset to -1.
            extras[i] = style
            flags[i] = 0
        }
    }

    fun resize(newColumns: Int) {
        if (newColumns == chars.size) return
        val old = chars.size
        chars = chars.copyOf(newColumns)
        // copyOf pads new slots with 0, so the grown parts of chars, colors and extras are
        // refilled with their blank defaults, while flags keep 0.
        if (newColumns > old) chars.fill(' '.code, old)
        colors = colors.copyOf(newColumns)
        if (newColumns > old) colors.fill(-1, old)
        extras = extras.copyOf(newColumns)
        if (newColumns > old) extras.fill(-1, old)
        flags = flags.copyOf(newColumns)
    }

    fun getTextRange(from: Int, to: Int): String {
        val builder = StringBuilder()
        for (col in from.coerceAtLeast(0) until to.coerceAtMost(chars.size)) {
            var codePoint = chars[col]
            // Cells holding -2 are left out of the text
            if (codePoint == -2) continue
            // A code point of 0 is printed as a space. For example, cells [72, 0, -2, 105] give "H
            // i".
            if (codePoint == 0) codePoint = ' '.code
            builder.appendCodePoint(codePoint)
        }
        return builder.toString()
    }

    fun toText(): String = getTextRange(0, chars.size)

    companion object {
        fun toText(row: TerminalRow): String = row.toText()
    }
}
