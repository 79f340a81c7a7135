package terminal

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TerminalViewTest {
    @Test
    fun ctrlThenLetterSendsTheControlCodeOnce() {
        val view = TerminalView(ApplicationProvider.getApplicationContext())
        val sent = mutableListOf<ByteArray>()
        var consumed = 0
        view.onInput = { sent.add(it) }
        view.onModifiersConsumed = { consumed++ }
        view.ctrlDown = true
        view.sendText("c")
        view.sendText("c")
        assertArrayEquals(byteArrayOf(3), sent[0])
        assertArrayEquals("c".toByteArray(), sent[1])
        assertFalse(view.ctrlDown)
        assert(consumed == 1)
    }

    @Test
    fun arrowsFollowApplicationCursorModeAndPasteIsBracketed() {
        val view = TerminalView(ApplicationProvider.getApplicationContext())
        val emu = TerminalEmulator()
        view.emulator = emu
        val sent = mutableListOf<String>()
        view.onInput = { sent.add(String(it)) }
        view.sendKey("UP")
        val on = "\u001b[?1h\u001b[?2004h".toByteArray()
        emu.write(on.size, on)
        view.sendKey("UP")
        view.altDown = true
        view.sendKey("LEFT")
        view.paste("ls\n")
        assertArrayEquals(arrayOf("\u001b[A", "\u001bOA", "\u001b\u001bOD", "\u001b[200~ls\r\u001b[201~"), sent.toTypedArray())
    }
}
