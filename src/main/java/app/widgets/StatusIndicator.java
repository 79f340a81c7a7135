package app.widgets;

/** The status dot under the name the agent card (AgentScreenLambda) calls: app.components.Components.StatusDot. */
public final class StatusIndicator {
    private StatusIndicator() {}

    public static void statusDot(float size, int changed, int defaults, long color, U.p_2 composer, boolean pulsing) {
        app.components.Components.StatusDot(size, changed, defaults, color, composer, pulsing);
    }
}
