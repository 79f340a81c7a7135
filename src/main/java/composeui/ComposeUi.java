package composeui;

/**
 * render(changed, defaults, composer, on): a composable of one boolean in R8's parameter order, the
 * same form as components.ComposeUi.toggleRow, to which it hands on (a switch showing the state;
 * nothing else tells what it draws). A defaulted state is off.
 */
public final class ComposeUi {
    private ComposeUi() {}

    public static void render(int changed, int defaults, runtime.Composer composer, boolean on) {
        components.ComposeUi.toggleRow(changed, defaults, (U.p_2) composer, (defaults & 0x1) == 0 && on);
    }
}
