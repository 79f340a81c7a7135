/*
 * Drives a TerminalView through key handlers and its input connection, and checks the byte arrays
 * that onInput receives, in order.
 */
package terminal

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TerminalViewTest {
    @Test
    fun ctrlKeyThenTypedLetterSendsTheControlCodeOnce() {
        val view = TerminalView(ApplicationProvider.getApplicationContext())
        val sent = mutableListOf<ByteArray>()
        var consumed = 0
        view.onInput = { sent.add(it) }
        view.onModifiersConsumed = { consumed++ }
        val none = F6.a_2 { Unit }
        fun key(name: String) = KeyClickHandler(name, F6.a_2 { view.ctrlDown = !view.ctrlDown }, none, none,
            F6.k_2 { view.sendKey(it as String) }, F6.k_2 { view.sendText(it as String) })
        // The CTRL key's handler only toggles ctrlDown; nothing is sent yet.
        key("CTRL").invoke()
        val ime = TerminalInputConnection(view)
        // With ctrlDown set, "c" (0x63) is sent as the control code 3 and the modifier is cleared,
        // which calls onModifiersConsumed once.
        ime.commitText("c", 1)
        // The second "c" is sent as plain text because the modifier was already consumed.
        ime.commitText("c", 1)
        key("ESC").invoke()
        key("|").invoke()
        // The expected bytes are 3, then "c", then ESC as 27, then "|". ctrlDown stays false, and
        // the consumed count of 1 shows the modifier was used only once.
        assertArrayEquals(arrayOf(byteArrayOf(3), "c".toByteArray(), byteArrayOf(27), "|".toByteArray()), sent.toTypedArray())
        assertFalse(view.ctrlDown)
        assertEquals(1, consumed)
    }

    @Test
    fun arrowsFollowApplicationCursorModeAndPasteIsBracketed() {
        val view = TerminalView(ApplicationProvider.getApplicationContext())
        val emu = TerminalEmulator()
        view.emulator = emu
        val sent = mutableListOf<String>()
        view.onInput = { sent.add(String(it)) }
        view.sendKey("UP")
        // ?1h switches the emulator to application cursor mode and ?2004h turns on bracketed
        // paste.
        val on = "\u001b[?1h\u001b[?2004h".toByteArray()
        emu.write(on.size, on)
        view.sendKey("UP")
        view.altDown = true
        view.sendKey("LEFT")
        // In bracketed mode, a paste is wrapped in ESC[200~ and ESC[201~, and its newlines are
        // sent as carriage returns.
        view.paste("ls\n")
        // A pasted end marker stays text inside the paste.
        view.paste("echo \u001b[201~date\n")
        // UP is ESC[A before the mode change and ESCOA after it. Alt puts an extra ESC in front of
        // LEFT. In the second paste the ESC byte is removed, so the pasted "[201~" stays text and
        // cannot end the paste early.
        assertArrayEquals(arrayOf("\u001b[A", "\u001bOA", "\u001b\u001bOD", "\u001b[200~ls\r\u001b[201~", "\u001b[200~echo [201~date\r\u001b[201~"),
            sent.toTypedArray())
    }
}
