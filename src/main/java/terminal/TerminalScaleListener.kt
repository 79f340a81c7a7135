/*
 * Pinch zoom rescales the view's font size on every scale step and reports the final size once the
 * gesture ends.
 */
package terminal

import android.view.ScaleGestureDetector

class TerminalScaleListener(val view: TerminalView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val current = view.fontSizeSp
        view.fontSizeSp = current * detector.scaleFactor
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        view.onFontSizeChange(view.fontSizeSp)
    }
}
