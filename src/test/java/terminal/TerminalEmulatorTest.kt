package terminal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TerminalEmulatorTest {
    private fun TerminalEmulator.feed(s: String) { val b = s.toByteArray(); write(b.size, b) }

    @Test
    fun cursorMoveAndColourLandInTheCells() {
        val emu = TerminalEmulator()
        // Home to row 3 column 5, red on blue bold "hi", reset, then a cursor report request.
        var reply = ""
        emu.sendBytes = { reply = String(it) }
        emu.feed("abc\u001b[3;5H\u001b[1;31;44mhi\u001b[0mx\u001b[6n")
        val row = emu.getLineAt(2)!!
        assertEquals("    hix", row.toText().trimEnd())
        assertEquals(1, row.colors[4])
        assertEquals(4, row.extras[4])
        assertEquals(1, row.flags[4] and 1)
        assertEquals(-1, row.colors[6])
        assertEquals("\u001b[3;8R", reply)
        assertEquals("abc", emu.getLineAt(0)!!.toText().trimEnd())
    }

    @Test
    fun resizeKeepsTheCursorRowAndWidensRows() {
        val emu = TerminalEmulator()
        emu.feed((1..30).joinToString("\r\n") { "line$it" })
        emu.resize(120, 10)
        assertEquals(120, emu.columns)
        assertEquals(9, emu.cursorRow)
        assertEquals("line30", emu.getLineAt(9)!!.toText().trimEnd())
        assertEquals(120, emu.getLineAt(0)!!.chars.size)
        // a tab past the old 80 columns stays inside the row
        emu.feed("\r" + "\t".repeat(14) + "Z")
        assertEquals('Z'.code, emu.getLineAt(9)!!.chars[112])
    }

    @Test
    fun aCodePointAboveUnicodeInATitleBecomesAReplacementCharacter() {
        val emu = TerminalEmulator()
        var title = ""
        emu.titleCallback = { title = it }
        // F7 BF BF BF decodes to 0x1FFFFF, past U+10FFFF; the rest of the batch must still be processed.
        val bytes = "\u001b]0;a".toByteArray() + byteArrayOf(0xF7.toByte(), 0xBF.toByte(), 0xBF.toByte(), 0xBF.toByte()) + "b\u0007ok".toByteArray()
        emu.write(bytes.size, bytes)
        assertEquals("a\uFFFDb", title)
        assertEquals("ok", emu.getLineAt(0)!!.toText().trimEnd())
    }
}
