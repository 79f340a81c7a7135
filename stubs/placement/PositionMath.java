/*
 * Stand-in: foundation's internal alignPopupAxis (context-menu popup placement), which the
 * decompiled OffsetPositionProvider calls under an invented name. Places a popup of popupLength at
 * position along one axis of a window of windowLength, keeping it inside the window.
 */
package placement;

public final class PositionMath {
    private PositionMath() {}

    /** closeAffinity: the popup starts at position (true) or ends there (false). */
    public static int place(boolean closeAffinity, int position, int popupLength, int windowLength) {
        if (popupLength >= windowLength) {
            // The popup doesn't fit: align its start (or end) with the window's.
            return closeAffinity ? 0 : windowLength - popupLength;
        }
        int start = closeAffinity ? position : position - popupLength;
        if (start >= 0 && start + popupLength <= windowLength) return start;
        int other = closeAffinity ? position - popupLength : position;
        if (other >= 0 && other + popupLength <= windowLength) return other;
        // Neither side fits: push it inside the window.
        return Math.max(0, Math.min(start, windowLength - popupLength));
    }
}
