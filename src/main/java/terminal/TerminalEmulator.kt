/*
 * Turns a byte stream into a grid of TerminalRow cells by running each byte through a UTF-8
 * decoder and then an escape-sequence state machine. write feeds bytes in. The path is
 * decodeUtf8Byte, then processCodePoint, then putChar for printable text or the ESC, CSI and OSC
 * handlers that move the cursor, clear, scroll or change modes. Two row arrays exist, `screen`
 * points at the active one, and only the main screen feeds `scrollback`. write, resize and
 * getTranscriptText hold `lock` and bump `updateCount`. Query replies leave through `sendBytes`,
 * and title changes leave through `titleCallback`.
 */
package terminal

class TerminalEmulator {
    /**
     * Cap on scrollback length; scrollUpRegion drops the oldest rows first once this is exceeded.
     */
    private val transcriptRows = 3000
    /**
     * write, resize and getTranscriptText synchronize on this; getLineAt and the public fields do
     * not lock by themselves.
     */
    val lock = Any()

    var columns = 80
    var rows = 24
    val scrollback = ArrayDeque<TerminalRow>()
    var bracketedPaste = false

    /**
     * `screen` aliases one of the two arrays, and the code tests which one is active with ===, so
     * whenever an array is replaced `screen` must be re-pointed, as resize does.
     */
    private var mainScreen: Array<TerminalRow> = Array(rows) { TerminalRow(columns) }
    var altScreen: Array<TerminalRow> = Array(rows) { TerminalRow(columns) }
    var screen: Array<TerminalRow> = mainScreen

    var cursorCol = 0
    var cursorRow = 0
    /**
     * Set when a character lands in the last column: the cursor stays there and the wrap happens
     * only at the next printable character, so text that exactly fills a row does not leave an
     * empty line after it. Cursor moves and line feeds clear it.
     */
    private var wrapPending = false
    private var autoWrapMode = true
    /**
     * Inclusive scroll region rows; a line feed at bottomMargin scrolls only rows
     * topMargin..bottomMargin.
     */
    private var topMargin = 0
    private var bottomMargin = rows - 1
    /**
     * Default stops fall every 8 columns: 0, 8, 16 and so on.
     */
    private var tabStops = BooleanArray(columns) { it % 8 == 0 }
    var cursorVisible = true
    var applicationCursorKeys = false

    /**
     * Colors are -1 for default, 0..255 for a palette index, or a direct RGB value tagged as built
     * in the SGR handler.
     */
    private var foreColor = -1   // -1 = default
    private var backColor = -1   // -1 = default
    /**
     * SGR parameters 1, 2, 3, 4, 5 or 6, 7, 8 and 9 set bits 0x01, 0x02, 0x04, 0x08, 0x10, 0x20,
     * 0x40 and 0x80 in that order.
     */
    private var textStyle = 0    // bit flags

    private var originMode = false
    private var insertMode = false
    private var lineFeedMode = false

    private var useLineDrawingG0 = false
    private var useLineDrawingG1 = false
    /**
     * Shift-out makes putChar consult the G1 line-drawing flag instead of the G0 one.
     */
    private var shiftOutActive = false

    /**
     * Used by ESC 7/8, CSI s/u and private mode 1048; savedCursorAlt is used only by mode 1049.
     * Both start from the same initial state.
     */
    private var savedCursorMain = CursorState(0, 0, -1, -1, 0, false, false)
    private var savedCursorAlt = savedCursorMain

    var sendBytes: (ByteArray) -> Unit = {}
    var bellAction: () -> Any? = {}
    var titleCallback: (String) -> Unit = {}
    /**
     * Volatile so another thread can poll for changes without taking `lock`.
     */
    @Volatile
    @JvmField var updateCount = 0L

    /**
     * Applied in putChar only to code points below 128 while the selected set is line drawing;
     * characters without an entry print unchanged.
     */
    private val lineDrawingMap = mapOf('`' to '◆', 'a' to '▒', 'f' to '°', 'g' to '±', 'j' to '┘', 'k' to '┐', 'l' to '┌', 'm' to '└', 'n' to '┼', 'o' to '⎺', 'p' to '⎻', 'q' to '─', 'r' to '⎼', 's' to '⎽', 't' to '├', 'u' to '┤', 'v' to '┴', 'w' to '┬', 'x' to '│', 'y' to '≤', 'z' to '≥', '{' to 'π', '|' to '≠', '}' to '£', '~' to '·')

    private var state = AnsiState.GROUND
    /**
     * Up to 32 numeric parameters, each capped at 99999; csiParamCount 0 means none were given.
     */
    private val csiParams = IntArray(32)
    private var csiParamCount = 0
    private var csiPrefix: Char = '\u0000'
    private var csiIntermediate: Char = '\u0000'
    private val oscBuffer = StringBuilder()
    private var charsetTarget = '('
    private var utf8Remaining = 0
    private var utf8CodePoint = 0
    /**
     * Last printed code point, which CSI b repeats.
     */
    private var lastChar = ' '.code

    /**
     * Only the first `count` bytes are used. The UTF-8 and parser state live in fields, so a
     * sequence split across two calls still decodes. updateCount rises once per call.
     */
    fun write(count: Int, bytes: ByteArray) {
        synchronized(lock) {
            for (i in 0 until count) decodeUtf8Byte(bytes[i].toInt() and 0xFF)
            updateCount++
        }
    }

    /**
     * Fits both screens, the tab stops and the margins to a new size; the cursor stays inside it.
     */
    fun resize(newCols: Int, newRows: Int) {
        // A zero or negative size is ignored before locking, and an unchanged size returns without
        // bumping updateCount. onAlt is captured first because both arrays are replaced and
        // `screen` must follow whichever was active.
        if (newCols < 1 || newRows < 1) return
        synchronized(lock) {
            if (newCols == columns && newRows == rows) return
            val onAlt = screen === altScreen
            mainScreen = resizeScreen(this, newRows, newCols, mainScreen, true)
            altScreen = resizeScreen(this, newRows, newCols, altScreen, false)
            screen = if (onAlt) altScreen else mainScreen
            // resizeScreen only changes the number of rows; each row's width is then set through
            // TerminalRow.resize.
            mainScreen.forEach { it.resize(newCols) }
            altScreen.forEach { it.resize(newCols) }
            val oldStops = tabStops
            // Existing columns keep their stops, and new columns get the every-8 default; going
            // from 80 to 100 columns adds stops at 80, 88 and 96.
            tabStops = BooleanArray(newCols) { if (it < oldStops.size) oldStops[it] else it % 8 == 0 }
            columns = newCols
            rows = newRows
            // Margins fall back to the full screen, so a region set for the old height cannot
            // exceed the new one.
            topMargin = 0
            bottomMargin = newRows - 1
            cursorCol = cursorCol.coerceIn(0, newCols - 1)
            cursorRow = cursorRow.coerceIn(0, newRows - 1)
            wrapPending = false
            updateCount++
        }
    }

    /**
     * Clamped because the screen may have shrunk since the save. Only the G0 line-drawing flag is
     * restored; G1 and shift-out are untouched.
     */
    private fun restoreCursor(saved: CursorState) {
        cursorCol = saved.col.coerceIn(0, columns - 1)
        cursorRow = saved.row.coerceIn(0, rows - 1)
        foreColor = saved.foreColor
        backColor = saved.backColor
        textStyle = saved.style
        originMode = saved.originMode
        useLineDrawingG0 = saved.lineDrawing
        wrapPending = false
    }

    /**
     * Mode numbers not listed are ignored. Mode 6 homes the cursor to the region top or row 0.
     * Modes 47 and 1047 only switch screens, and 1047 also clears the alternate one. Mode 1049
     * saves the cursor, then switches and clears; on exit it switches back first and then
     * restores, so the restore clamps against the main screen.
     */
    private fun setPrivateMode(mode: Int, enable: Boolean) {
        when (mode) {
            1 -> applicationCursorKeys = enable
            6 -> {
                originMode = enable
                moveCursorTo(0, if (enable) topMargin else 0, false)
            }
            7 -> autoWrapMode = enable
            25 -> cursorVisible = enable
            47, 1047 -> switchScreen(enable, clear = mode == 1047)
            1048 -> if (enable) savedCursorMain = cursorState() else restoreCursor(savedCursorMain)
            1049 -> {
                if (enable) {
                    savedCursorAlt = cursorState()
                    switchScreen(enable = true, clear = true)
                } else {
                    switchScreen(enable = false, clear = false)
                    restoreCursor(savedCursorAlt)
                }
            }
            2004 -> bracketedPaste = enable
        }
    }

    private fun cursorState() = CursorState(cursorCol, cursorRow, foreColor, backColor, textStyle, originMode, useLineDrawingG0)

    /**
     * Continuation bytes append 6 bits each. For E2 82 AC the lead gives 2 with two bytes
     * remaining, then (2 shl 6) or 2 = 0x82, then (0x82 shl 6) or 0x2C = 0x20AC. If a
     * non-continuation byte interrupts a sequence, U+FFFD is emitted and that byte is then decoded
     * as a fresh lead. Stray continuation bytes and leads of 0xF8 and above become U+FFFD.
     */
    private fun decodeUtf8Byte(i: Int) {
        if (utf8Remaining > 0) {
            if (i and 0xC0 == 0x80) {
                utf8CodePoint = (utf8CodePoint shl 6) or (i and 0x3F)
                if (--utf8Remaining == 0) processCodePoint(if (utf8CodePoint > 0x10FFFF) 0xFFFD else utf8CodePoint)
                return
            } else {
                utf8Remaining = 0
                processCodePoint(0xFFFD)
            }
        }
        when {
            i < 0x80 -> processCodePoint(i)
            i and 0xE0 == 0xC0 -> { utf8CodePoint = i and 0x1F; utf8Remaining = 1 }
            i and 0xF0 == 0xE0 -> { utf8CodePoint = i and 0xF; utf8Remaining = 2 }
            i and 0xF8 == 0xF0 -> { utf8CodePoint = i and 7; utf8Remaining = 3 }
            else -> processCodePoint(0xFFFD)
        }
    }

    /**
     * C0 controls are checked before state dispatch, except inside OSC and ignored strings, where
     * they are data or terminators. CAN and SUB abort any sequence, and ESC restarts one from any
     * state. In GROUND, ESC and CSI other controls run immediately and leave the state unchanged,
     * so a control inside a CSI sequence executes and the sequence continues. In the remaining
     * states the control is passed to that state's handler below.
     */
    private fun processCodePoint(codePoint: Int) {
        if (codePoint < 0x20 && state != AnsiState.OSC && state != AnsiState.IGNORE_STRING) {
            if (codePoint == 0x18 || codePoint == 0x1A) { state = AnsiState.GROUND; return }
            if (codePoint == 0x1B) { state = AnsiState.ESC; return }
            if (state == AnsiState.GROUND || state == AnsiState.CSI || state == AnsiState.ESC) {
                when (codePoint) {
                    7 -> bellAction()
                    // With a wrap pending, backspace only cancels it, and the cursor stays in the
                    // last column.
                    8 -> if (wrapPending) wrapPending = false else if (cursorCol > 0) cursorCol--
                    9 -> forwardTab(1)
                    // LF, VT and FF act alike; line-feed mode also returns to column 0.
                    10, 11, 12 -> { lineFeed(); if (lineFeedMode) cursorCol = 0 }
                    13 -> { cursorCol = 0; wrapPending = false }
                    14 -> shiftOutActive = true
                    15 -> shiftOutActive = false
                }
                return
            }
            // control characters in the remaining states are handled by the state below
        }
        when (state) {
            AnsiState.GROUND -> putChar(codePoint)
            AnsiState.ESC -> processEscapeChar(codePoint)
            AnsiState.CSI -> processCsiChar(codePoint)
            // The OSC body is kept up to 4096 chars, and extra chars are dropped. BEL ends it
            // directly, and ESC waits for the next char.
            AnsiState.OSC -> when (codePoint) {
                7 -> { processOscString(); state = AnsiState.GROUND }
                27 -> state = AnsiState.OSC_ESC
                else -> if (oscBuffer.length < 4096) oscBuffer.appendCodePoint(codePoint)
            }
            // After ESC the string is processed whatever follows; if the follower is not a
            // backslash it starts a new escape sequence.
            AnsiState.OSC_ESC -> { processOscString(); state = AnsiState.GROUND; if (codePoint != '\\'.code) processEscapeChar(codePoint) }
            // Only '0' selects line drawing, and any other designator selects normal text. Targets
            // '*' and '+' are consumed without effect.
            AnsiState.CHARSET -> { val isDec = codePoint == '0'.code; if (charsetTarget == '(') useLineDrawingG0 = isDec else if (charsetTarget == ')') useLineDrawingG1 = isDec; state = AnsiState.GROUND }
            // DCS, APC, PM and SOS bodies are discarded until BEL or ESC backslash.
            AnsiState.IGNORE_STRING -> when (codePoint) { 7 -> state = AnsiState.GROUND; 27 -> state = AnsiState.IGNORE_ESC }
            AnsiState.IGNORE_ESC -> { state = if (codePoint == '\\'.code) AnsiState.GROUND else AnsiState.IGNORE_STRING }
            // ESC # 8 fills every cell of the active screen with 'E' in default colors and no
            // style; other finals after # are ignored.
            AnsiState.ESC_HASH -> { if (codePoint == '8'.code) screen.forEach { row -> for (i in 0 until columns) { row.chars[i] = 'E'.code; row.colors[i] = -1; row.extras[i] = -1; row.flags[i] = 0 } }; state = AnsiState.GROUND }
        }
    }

    /**
     * The state is reset to GROUND first, so any unrecognised final ends the sequence silently;
     * branches that start longer sequences set the state again.
     */
    private fun processEscapeChar(codePoint: Int) {
        state = AnsiState.GROUND
        // 'c' resets modes, both screens, scrollback and tab stops. 'M' scrolls the region down
        // only when the cursor sits exactly on topMargin, and otherwise moves up, stopping at row
        // 0 even outside the region.
        when (codePoint.toChar()) {
            '[' -> { state = AnsiState.CSI; csiParamCount = 0; csiParams.fill(0); csiPrefix = '\u0000'; csiIntermediate = '\u0000' }
            '#' -> state = AnsiState.ESC_HASH
            'c' -> { resetState(); screen = mainScreen; mainScreen.forEach{it.clearRange(0, columns, -1)}; altScreen.forEach{it.clearRange(0, columns, -1)}; scrollback.clear(); cursorCol = 0; cursorRow = 0; bracketedPaste = false; tabStops = BooleanArray(columns){ it % 8 == 0 } }
            '7' -> savedCursorMain = cursorState()
            '8' -> restoreCursor(savedCursorMain)
            'D' -> lineFeed()
            'E' -> { cursorCol = 0; lineFeed() }
            'H' -> { if (cursorCol < columns) tabStops[cursorCol] = true }
            'M' -> { wrapPending = false; if (cursorRow == topMargin) scrollDownRegion(topMargin, bottomMargin) else if (cursorRow > 0) cursorRow-- }
            ']' -> { state = AnsiState.OSC; oscBuffer.setLength(0) }
            'P', '_', '^', 'X' -> state = AnsiState.IGNORE_STRING
            '(', ')', '*', '+' -> { state = AnsiState.CHARSET; charsetTarget = codePoint.toChar() }
        }
    }

    /**
     * Digits accumulate into the current parameter, and the first digit or separator opens
     * parameter 1. ';' and ':' both separate. Once 32 slots are used, further digits keep
     * accumulating into the last one. For ESC [ ; 5 H the params are [0, 5], and getParamOr turns
     * the 0 into the default 1.
     */
    private fun processCsiChar(codePoint: Int) {
        val c = codePoint.toChar()
        when {
            c in '0'..'9' -> { if (csiParamCount == 0) csiParamCount = 1; val idx = csiParamCount - 1; csiParams[idx] = (csiParams[idx] * 10 + (c - '0')).coerceAtMost(99999) }
            c == ';' || c == ':' -> { if (csiParamCount == 0) csiParamCount = 1; if (csiParamCount < csiParams.size) csiParamCount++ }
            // Only the last prefix character seen is kept.
            c == '?' || c == '>' || c == '=' || c == '<' -> csiPrefix = c
            codePoint in 0x20..0x2F -> csiIntermediate = c
            codePoint in 0x40..0x7E -> {
                state = AnsiState.GROUND
                // With no parameters the loop still runs once with mode 0, which matches nothing.
                if (csiPrefix == '?') {
                    if (c == 'h') for (i in 0 until maxOf(csiParamCount, 1)) setPrivateMode(getParam(i), true)
                    else if (c == 'l') for (i in 0 until maxOf(csiParamCount, 1)) setPrivateMode(getParam(i), false)
                    return
                }
                // The reply is a fixed string; other finals with these prefixes are ignored.
                if (csiPrefix == '>' || csiPrefix == '=') {
                    if (c == 'c') sendResponse("\u001b[>1;10;0c")
                    return
                }
                // Sequences with these intermediates are dropped, except CSI ! p, which runs
                // resetState and keeps the screen contents and cursor position.
                if (csiIntermediate == ' ' || csiIntermediate == '!' || csiIntermediate == '"' || csiIntermediate == '$') {
                    if (csiIntermediate == '!' && c == 'p') resetState()
                    return
                }
                // Relative moves pass region=true, so they clamp to the scroll region when the
                // cursor starts inside it; absolute moves clamp to the full screen unless origin
                // mode is on. For ESC [ 5 ; 10 H the call is moveCursorTo(9, 4). 'L' and 'M' act
                // only when the cursor is inside the region. 'r' accepts margins only when top <
                // bottom < rows and otherwise resets them, then homes the cursor.
                when (c) {
                    'A' -> moveCursorTo(cursorCol, cursorRow - getParamOr(0, 1), true)
                    'B', 'e' -> moveCursorTo(cursorCol, cursorRow + getParamOr(0, 1), true)
                    'C', 'a' -> moveCursorTo(cursorCol + getParamOr(0, 1), cursorRow, true)
                    'D' -> moveCursorTo(cursorCol - getParamOr(0, 1), cursorRow, true)
                    'E' -> moveCursorTo(0, cursorRow + getParamOr(0, 1), true)
                    'F' -> moveCursorTo(0, cursorRow - getParamOr(0, 1), true)
                    'G', '`' -> moveCursorTo(getParamOr(0, 1) - 1, cursorRow, false)
                    'H', 'f' -> moveCursorTo(getParamOr(1, 1) - 1, getParamOr(0, 1) - 1 + if(originMode) topMargin else 0, false)
                    'd' -> moveCursorTo(cursorCol, getParamOr(0, 1) - 1 + if(originMode) topMargin else 0, false)
                    'I' -> forwardTab(getParamOr(0, 1))
                    'Z' -> { repeat(getParamOr(0,1)) { var col = cursorCol - 1; while (col > 0 && !tabStops[col]) col--; cursorCol = col.coerceAtLeast(0) } }
                    'P' -> {
                        // The count is clamped to the cells left, so the shift never reads past
                        // the row end. With 80 columns, cursor at 75 and CSI 10 P, the count
                        // becomes 5, nothing shifts, and cells 75..79 are blanked with the current
                        // background.
                        val count = getParamOr(0,1).coerceAtMost(columns - cursorCol); val row = screen[cursorRow]
                        for (i in cursorCol until columns - count) { row.chars[i] = row.chars[i+count]; row.colors[i] = row.colors[i+count]; row.extras[i] = row.extras[i+count]; row.flags[i] = row.flags[i+count] }
                        row.clearRange(columns - count, columns, backColor); wrapPending = false
                    }
                    'X' -> { val count = getParamOr(0,1); screen[cursorRow].clearRange(cursorCol, cursorCol + count, backColor); wrapPending = false }
                    '@' -> { val count = getParamOr(0,1).coerceAtMost(columns - cursorCol); insertBlanksInRow(screen[cursorRow], cursorCol, count); wrapPending = false }
                    'L' -> { val count = getParamOr(0,1).coerceAtMost(bottomMargin - cursorRow + 1); if(cursorRow in topMargin..bottomMargin) { repeat(count) { scrollDownRegion(cursorRow, bottomMargin) }; cursorCol = 0; wrapPending = false } }
                    'M' -> { val count = getParamOr(0,1).coerceAtMost(bottomMargin - cursorRow + 1); if(cursorRow in topMargin..bottomMargin){ repeat(count){ for(i in cursorRow until bottomMargin){screen[i]=screen[i+1]}; screen[bottomMargin]=TerminalRow(columns).also{it.clearRange(0,columns,backColor)} }; cursorCol=0; wrapPending=false } }
                    'S' -> repeat(getParamOr(0, 1)) { scrollUpRegion(topMargin, bottomMargin) }
                    'T' -> repeat(getParamOr(0, 1)) { scrollDownRegion(topMargin, bottomMargin) }
                    'J' -> {
                        // 0 clears from the cursor to the end, 1 from the start through the cursor
                        // cell, and 2 everything. 3 empties scrollback only on the main screen and
                        // leaves visible cells alone.
                        when (getParam(0)) {
                            0 -> { screen[cursorRow].clearRange(cursorCol, columns, backColor); for (i in cursorRow + 1 until rows) screen[i].clearRange(0, columns, backColor) }
                            1 -> { screen[cursorRow].clearRange(0, cursorCol + 1, backColor); for (i in 0 until cursorRow) screen[i].clearRange(0, columns, backColor) }
                            2 -> for (i in 0 until rows) screen[i].clearRange(0, columns, backColor)
                            3 -> if (screen === mainScreen) scrollback.clear()
                        }
                        wrapPending = false
                    }
                    'K' -> { val row = screen[cursorRow]; when (getParam(0)) { 0 -> row.clearRange(cursorCol, columns, backColor); 1 -> row.clearRange(0, cursorCol + 1, backColor); 2 -> row.clearRange(0, columns, backColor) } ; wrapPending = false }
                    'b' -> { val count = getParamOr(0, 1).coerceAtMost(columns * rows); repeat(count) { putChar(lastChar) } }
                    'c' -> sendResponse("\u001b[?62;22c")
                    'g' -> when (getParam(0)) { 0 -> if (cursorCol < columns) tabStops[cursorCol] = false; 3 -> tabStops.fill(false) }
                    'h' -> for (i in 0 until csiParamCount) when (getParam(i)) { 4 -> insertMode = true; 20 -> lineFeedMode = true }
                    'l' -> for (i in 0 until csiParamCount) when (getParam(i)) { 4 -> insertMode = false; 20 -> lineFeedMode = false }
                    's' -> savedCursorMain = cursorState()
                    'u' -> restoreCursor(savedCursorMain)
                    'r' -> { val t = getParamOr(0, 1) - 1; val b = getParamOr(1, rows) - 1; if (t < b && b < rows) { topMargin = t; bottomMargin = b } else { topMargin = 0; bottomMargin = rows - 1 }; moveCursorTo(0, if (originMode) topMargin else 0, false) }
                    'm' -> {
                        // A bare CSI m resets attributes. Bright colors 90..97 and 100..107 map to
                        // palette 8..15, so 90 becomes 8. Parameters 21 and 22 both clear the 0x01
                        // and 0x02 bits.
                        if (csiParamCount == 0) { foreColor = -1; backColor = -1; textStyle = 0 }
                        var i = 0; val count = csiParamCount; val params = csiParams
                        while (i < count) { val p = params[i]; when (p) { 0 -> { foreColor = -1; backColor = -1; textStyle = 0 }; 1 -> textStyle = textStyle or 0x01; 2 -> textStyle = textStyle or 0x02; 3 -> textStyle = textStyle or 0x04; 4 -> textStyle = textStyle or 0x08; 5, 6 -> textStyle = textStyle or 0x10; 7 -> textStyle = textStyle or 0x20; 8 -> textStyle = textStyle or 0x40; 9 -> textStyle = textStyle or 0x80; 21, 22 -> textStyle = textStyle and 0x03.inv(); 23 -> textStyle = textStyle and 0x04.inv(); 24 -> textStyle = textStyle and 0x08.inv(); 25 -> textStyle = textStyle and 0x10.inv(); 27 -> textStyle = textStyle and 0x20.inv(); 28 -> textStyle = textStyle and 0x40.inv(); 29 -> textStyle = textStyle and 0x80.inv(); in 30..37 -> foreColor = p - 30; 39 -> foreColor = -1; in 40..47 -> backColor = p - 40; 49 -> backColor = -1; in 90..97 -> foreColor = p - 82; in 100..107 -> backColor = p - 92; 38, 48 -> {
                            val isFg = p == 38
                            val next: Int
                            val colorInt: Int
                            // 38;5;n takes palette index n. 38;2;r;g;b packs the channels, so
                            // 255;128;0 becomes 0x1FF8000.
                            if (i + 1 < count && params[i + 1] == 5 && i + 2 < count) { next = i + 2; colorInt = params[next] and 0xFF }
                            // 0x1000000 marks a direct RGB color as opposed to a palette index
                            else if (i + 1 < count && params[i + 1] == 2 && i + 4 < count) { next = i + 4; colorInt = 0x1000000 or ((params[i + 2] and 0xFF) shl 16) or ((params[i + 3] and 0xFF) shl 8) or (params[i + 4] and 0xFF) }
                            else { next = i; colorInt = -1 }
                            if (isFg) foreColor = colorInt else backColor = colorInt
                            // `next` points at the last consumed parameter, and the i++ that
                            // follows moves past it.
                            i = next
                        } }; i++ }
                    }
                    'n' -> when (getParam(0)) { 5 -> sendResponse("\u001b[0n"); 6 -> sendResponse("\u001b[${cursorRow + 1 - if(originMode) topMargin else 0};${cursorCol + 1}R") }
                    't' -> { if (getParam(0) == 18) { sendResponse("\u001b[8;$rows;${columns}t") } }
                }
            }
            else -> state = AnsiState.GROUND
        }
    }

    /**
     * A missing parameter and an explicit 0 both yield the default.
     */
    private fun getParamOr(i: Int, d: Int): Int { val v = getParam(i); return if (v == 0) d else v }
    private fun getParam(i: Int) = if (i < csiParamCount) csiParams[i] else 0
    /**
     * Reached from write while `lock` is held, so sendBytes runs under the lock.
     */
    private fun sendResponse(resp: String) { sendBytes(resp.toByteArray(Charsets.UTF_8)) }

    /**
     * Non-negative rows index the visible screen. Negative rows count back through scrollback, so
     * -1 is the newest saved row. Returns null out of range, and for any negative row while the
     * alternate screen is active.
     */
    fun getLineAt(row: Int): TerminalRow? {
        return if (row >= 0) screen.getOrNull(row) else if (screen !== mainScreen) null else scrollback.getOrNull(scrollback.size + row)
    }

    private fun putChar(codePoint: Int) {
        var processedCp = codePoint
        // Line-drawing mapping happens before the width check, so mapped glyphs are measured as
        // themselves.
        if (if (shiftOutActive) useLineDrawingG1 else useLineDrawingG0) { if (processedCp < 128) lineDrawingMap[processedCp.toChar()]?.code?.let { processedCp = it } }

        // display width: 0 for combining and zero-width marks, 2 for wide CJK and emoji ranges
        val charWidth = when {
            // Below 0x300 is a fast path to width 1.
            processedCp < 0x300 -> 1
            (0x300..0x36F).contains(processedCp) || (0x200B..0x200F).contains(processedCp) || (0x20D0..0x20FF).contains(processedCp) || (0xFE00..0xFE0F).contains(processedCp) || processedCp == 0x200D -> 0
            (0x1100..0x115F).contains(processedCp) || (0x2E80..0x303E).contains(processedCp) || 0x3041 <= processedCp && processedCp < 0x3400 || 0x3400 <= processedCp && processedCp < 0x4DC0 || 0x4E00 <= processedCp && processedCp < 0xA000 || 0xA000 <= processedCp && processedCp < 0xA4D0 || 0xAC00 <= processedCp && processedCp < 0xD7A4 || 0xF900 <= processedCp && processedCp < 0xFB00 || 0xFE30 <= processedCp && processedCp < 0xFE50 || 0xFF00 <= processedCp && processedCp < 0xFF61 || 0xFFE0 <= processedCp && processedCp < 0xFFE7 || 0x1F300 <= processedCp && processedCp < 0x1F650 || 0x1F900 <= processedCp && processedCp < 0x1FA00 || 0x1F680 <= processedCp && processedCp < 0x1F700 || 0x20000 <= processedCp && processedCp < 0x3FFFE -> 2
            else -> 1
        }

        // Zero-width code points are not stored and do not move the cursor, so combining marks are
        // dropped.
        if (charWidth == 0) return
        // The deferred wrap happens here: the row is flagged as wrapped and a line feed follows.
        // With auto-wrap off, the flag is simply dropped and the character overwrites the last
        // column.
        if (wrapPending) { if (autoWrapMode) { screen[cursorRow].wrapped = true; cursorCol = 0; lineFeed() }; wrapPending = false }
        // A wide character cannot start in the last column. With auto-wrap on, that cell is
        // blanked and the character moves to the next line; otherwise it is discarded.
        if (charWidth == 2 && cursorCol == columns - 1) { if (autoWrapMode) { screen[cursorRow].clearRange(cursorCol, columns, backColor); screen[cursorRow].wrapped = true; cursorCol = 0; lineFeed() } else return }

        val row = screen[cursorRow]
        // Insert mode first shifts the rest of the row right by the character's width.
        if (insertMode) insertBlanksInRow(row, cursorCol, charWidth)

        row.chars[cursorCol] = processedCp; row.colors[cursorCol] = foreColor; row.extras[cursorCol] = backColor; row.flags[cursorCol] = textStyle
        // -2 marks the second cell of a wide character
        if (charWidth == 2 && cursorCol + 1 < columns) { row.chars[cursorCol + 1] = -2; row.colors[cursorCol + 1] = foreColor; row.extras[cursorCol + 1] = backColor; row.flags[cursorCol + 1] = textStyle }
        // The mapped code point is kept, so CSI b repeats the drawn glyph.
        lastChar = processedCp
        val nextCol = cursorCol + charWidth
        // With 80 columns, a wide character at column 78 gives nextCol 80, so the cursor parks at
        // 79 with a wrap pending.
        if (nextCol >= columns) { cursorCol = columns - 1; wrapPending = true } else cursorCol = nextCol
    }

    /**
     * Only a cursor exactly on bottomMargin scrolls. A cursor below the region moves down until
     * the last row and then stays, with no scroll.
     */
    private fun lineFeed() { wrapPending = false; if (cursorRow == bottomMargin) scrollUpRegion(topMargin, bottomMargin) else if (cursorRow < rows - 1) cursorRow++ }
    /**
     * With margins 5..15 and the cursor on row 10, moving up 20 rows clamps to row 5; from row 2
     * the same move clamps to row 0. Columns always clamp to 0..columns-1.
     */
    private fun moveCursorTo(col: Int, row: Int, region: Boolean) { val atManagedRegion = cursorRow in topMargin..bottomMargin; val top = if (originMode) topMargin else if (region && atManagedRegion) topMargin else 0; val bottom = if (originMode) bottomMargin else if (region && atManagedRegion) bottomMargin else rows - 1; cursorCol = col.coerceIn(0, columns - 1); cursorRow = row.coerceIn(top, bottom); wrapPending = false }
    /**
     * Only rows leaving the top of a region that starts at row 0 on the main screen go to
     * scrollback. The stored entry is a new TerminalRow holding copies of the cell arrays and the
     * wrapped flag.
     */
    private fun scrollUpRegion(top: Int, bottom: Int) {
        val lineToScroll = screen[top]
        if (top == 0 && screen === mainScreen) {
            val copy = TerminalRow(0)
            copy.chars = lineToScroll.chars.copyOf()
            copy.colors = lineToScroll.colors.copyOf()
            copy.extras = lineToScroll.extras.copyOf()
            copy.flags = lineToScroll.flags.copyOf()
            copy.wrapped = lineToScroll.wrapped
            scrollback.addLast(copy)
            while (scrollback.size > transcriptRows) scrollback.removeFirst()
        }
        // Rows move up by reference, and the new bottom row is blanked with the current
        // background.
        for (i in top until bottom) screen[i] = screen[i + 1]; screen[bottom] = TerminalRow(columns).apply { clearRange(0, columns, backColor) }
    }
    /**
     * Mirror of scrollUpRegion: the bottom row is dropped, nothing is saved, and a blank row
     * enters at the top.
     */
    private fun scrollDownRegion(top: Int, bottom: Int) { for (i in bottom downTo top + 1) screen[i] = screen[i - 1]; screen[top] = TerminalRow(columns).apply { clearRange(0, columns, backColor) } }
    /**
     * Each step stops at the next tab stop or at the last column; from column 3 with default
     * stops, one tab reaches 8.
     */
    private fun forwardTab(count: Int) { repeat(count) { var col = cursorCol + 1; while (col < columns - 1 && !tabStops[col]) col++; cursorCol = col.coerceAtMost(columns - 1) }; wrapPending = false }
    /**
     * Only codes "0" and "2" before the first ';' set the title, and the text after that ';' is
     * passed whole; a body with no code or no ';' is ignored.
     */
    private fun processOscString() { val firstSemi = oscBuffer.indexOf(';'); if (firstSemi > 0) { val code = oscBuffer.substring(0, firstSemi); if (code == "0" || code == "2") { titleCallback(oscBuffer.substring(firstSemi+1)) } } }
    /**
     * The cursor position, screen contents, G1 flag and tab stops are not changed.
     */
    private fun resetState() { foreColor = -1; backColor = -1; textStyle = 0; insertMode = false; originMode = false; autoWrapMode = true; topMargin = 0; bottomMargin = rows - 1; cursorVisible = true; applicationCursorKeys = false; useLineDrawingG0 = false; shiftOutActive = false }
    /**
     * Asking for the already-active screen does nothing, so a clear is skipped too. The cursor
     * position carries over between screens.
     */
    private fun switchScreen(enable: Boolean, clear: Boolean) { if (enable && screen !== altScreen) { screen = altScreen; if (clear) altScreen.forEach{it.clearRange(0, columns, -1)} } else if (!enable && screen !== mainScreen) { screen = mainScreen }; wrapPending = false }
    /**
     * Copies run from the right end so sources are read before they are overwritten, and cells
     * pushed past the last column are lost. With 10 columns, col 3 and count 2, cells 9..5 take
     * 7..3, and 3..4 are blanked.
     */
    private fun insertBlanksInRow(row: TerminalRow, col: Int, count: Int) { for (i in columns - 1 downTo col + count) { row.chars[i] = row.chars[i - count]; row.colors[i] = row.colors[i - count]; row.extras[i] = row.extras[i - count]; row.flags[i] = row.flags[i - count] }; row.clearRange(col, minOf(col + count, columns), backColor) }

    /**
     * Reads scrollback and then the main screen, never the alternate one, under `lock`. Each row
     * is trimmed, rows are joined by newlines, and the whole result is trimmed again.
     */
    fun getTranscriptText(): String {
        return synchronized(lock) {
            StringBuilder().apply {
                scrollback.forEach { append(TerminalRow.toText(it).trim()); append('\n') }
                mainScreen.forEach { append(TerminalRow.toText(it).trim()); append('\n') }
            }.toString().trim()
        }
    }
    /** The chat's name for [getTranscriptText]. */
    fun transcript(): String = getTranscriptText()
    companion object {
        // When shrinking, trailing blank rows below the cursor row are removed first. Otherwise
        // the top row is removed, added to scrollback when useScrollback is set, and the cursor
        // row shifts up. When growing the active main screen, rows are pulled back from scrollback
        // at the top; in other cases blank rows are appended. With 24 rows, the cursor on row 20
        // and rows 21..23 blank, shrinking to 20 removes rows 23, 22 and 21, then the top row,
        // leaving the cursor on row 19.
        fun resizeScreen(emulator: TerminalEmulator, newRows: Int, newCols: Int, targetArray: Array<TerminalRow>, useScrollback: Boolean): Array<TerminalRow> {
            val newArray = targetArray.toMutableList()
            var cursorAdjustment = if (targetArray === emulator.screen) emulator.cursorRow else 0
            val scrollback = emulator.scrollback
            while (newArray.size > newRows) { if (TerminalRow.toText(newArray.last()).isBlank() && newArray.size - 1 > cursorAdjustment) { newArray.removeAt(newArray.size - 1) } else { val removed = newArray.removeAt(0); if (useScrollback) scrollback.addLast(removed); cursorAdjustment-- } }
            while (newArray.size < newRows) { if (useScrollback && scrollback.isNotEmpty() && targetArray === emulator.screen) { newArray.add(0, scrollback.removeLast()); cursorAdjustment++ } else { newArray.add(TerminalRow(newCols)) } }
            if (targetArray === emulator.screen) emulator.cursorRow = cursorAdjustment.coerceIn(0, newRows - 1)
            return newArray.toTypedArray()
        }
    }
}
