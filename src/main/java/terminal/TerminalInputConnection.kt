/*
 * Input method connection that forwards text straight to the terminal. It clears the editable
 * after each call, so the IME never holds text to edit.
 */
package terminal

import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection

class TerminalInputConnection(val view: TerminalView) : BaseInputConnection(view, true) {

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        if (text != null) {
            view.sendString(text.toString())
        }
        editable?.clear()
        return true
    }

    override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean {
        // Composing text is sent at once, and empty compositions are skipped.
        if (text != null && text.isNotEmpty()) {
            view.sendString(text.toString())
        }
        editable?.clear()
        return true
    }

    override fun finishComposingText(): Boolean {
        editable?.clear()
        return true
    }

    override fun sendKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            view.onKeyDown(event.keyCode, event)
        }
        return true
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        // Each deletion sends byte 127, and at least one is sent even when beforeLength is zero.
        repeat(beforeLength.coerceAtLeast(1)) {
            view.onInput(byteArrayOf(127))
        }
        return true
    }
}
