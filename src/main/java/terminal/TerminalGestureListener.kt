/*
 * Turns touch gestures on a terminal view into terminal actions. A tap clears the selection or
 * opens the soft keyboard, a drag or fling scrolls the history, and a long press selects and
 * copies the word under the finger. On the alternate screen a drag sends cursor keys instead of
 * scrolling. Partial-cell movement is carried over between events in the view's scrollRemainder.
 */
package terminal

import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import kotlin.math.abs
import androidx.core.math.MathUtils

class TerminalGestureListener(val view: TerminalView) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val selectionStart = view.selectionStart
        if (selectionStart != null) {
            view.clearSelection()
        } else {
            view.showSoftKeyboard()
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (view.selecting) return true
        val emulator = view.emulator ?: return true
        // Each full cell height of drag sends one cursor key. For example, a remainder of -45 with
        // 20 px cells sends A twice and leaves -5.
        if (emulator.screen === emulator.altScreen) {
            view.scrollRemainder += distanceY
            while (abs(view.scrollRemainder) >= view.cellHeight) {
                val upEscape = view.scrollRemainder < 0f
                view.sendCursorKey(if (upEscape) "A" else "B")
                view.scrollRemainder += if (upEscape) view.cellHeight else -view.cellHeight
            }
        } else {
            view.scrollRemainder -= distanceY
            // toInt truncates toward zero, so the leftover fraction stays in the remainder.
            val lines = (view.scrollRemainder / view.cellHeight).toInt()
            if (lines != 0) {
                view.scrollRemainder -= lines * view.cellHeight
                view.scrollRows = MathUtils.clamp(view.scrollRows + lines, 0, emulator.scrollback.size)
                view.invalidate()
            }
        }
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val emulator = view.emulator ?: return false
        if (emulator.screen === emulator.altScreen || view.selecting) return false
        // Velocity becomes rows by dividing by cell height and by 6. For example, 1200 px/s with
        // 20 px cells scrolls 10 rows.
        val vy = (velocityY / view.cellHeight / 6).toInt()
        view.scrollRows = MathUtils.clamp(view.scrollRows + vy, 0, emulator.scrollback.size)
        view.invalidate()
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        view.scroller.forceFinished(true)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        val emulator = view.emulator ?: return
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        val (rawRow, rawCol) = view.pointerToCell(e)
        val row = rawRow
        var col = rawCol
        val line = synchronized(emulator.lock) {
            emulator.getLineAt(row)
        } ?: return
        var start = col
        // Expand left and then right across cells with code points above 32 to cover the whole
        // word.
        while (start > 0 && start - 1 >= 0 && start - 1 < line.chars.size && line.chars[start - 1] > 32) {
            start--
        }
        while (col < line.chars.size - 1 && col + 1 >= 0 && col + 1 < line.chars.size && line.chars[col + 1] > 32) {
            col++
        }
        view.selectionStart = row to start
        view.selectionEnd = row to col
        view.selecting = true
        view.copySelectedText()
        view.invalidate()
    }
}
