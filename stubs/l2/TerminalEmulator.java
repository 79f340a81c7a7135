// Stand-in for Kotlin's RangesKt.coerceAtMost/coerceAtLeast on floats, which R8 bundled into the app
// in a class that the first commit's velocity/VelocityTracker1D names l2.TerminalEmulator (served by
// no artifact; unrelated to the app's terminal.TerminalEmulator).
package l2;

public final class TerminalEmulator {
    private TerminalEmulator() {
    }

    public static float coerceAtMost(float value, float maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static float coerceAtLeast(float value, float minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }
}
