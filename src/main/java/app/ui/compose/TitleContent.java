package app.ui.compose;

/**
 * The body of TitledContentBlock's card (a ColumnScope composable lambda): the title, whole when
 * expanded, else on one line (TitleContentImpl.kt, real composer).
 */
public final class TitleContent implements F6.o_2 {
    public final String title;
    public final boolean expanded;

    public TitleContent(String title, boolean expanded) {
        this.title = title;
        this.expanded = expanded;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.canSkip()) {
            c.skipToGroupEnd();
        } else {
            TitleContentImplKt.TitleText(title, expanded, c.real, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
