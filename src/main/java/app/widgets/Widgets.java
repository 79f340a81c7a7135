package app.widgets;

/** The card and severity colour the decompiled alert rows (LogLineContent) call, over WidgetsImpl.kt. */
public final class Widgets {
    private Widgets() {}

    /** card(modifier, colors, onClick, content): the first three are defaulted (defaults 7) by every caller. */
    public static void card(Object modifier, Object colors, Object onClick, Object content, U.p_2 composer, int changed, int defaults) {
        WidgetsImplKt.WidgetCardImpl(content, composer.real, 0);
    }

    public static long severityColor(String severity, U.p_2 composer) {
        return WidgetsImplKt.severityColorImpl(severity, composer.real, 0);
    }
}
