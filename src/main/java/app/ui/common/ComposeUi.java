package app.ui.common;

import kotlin.jvm.functions.Function0;

/**
 * The app's shared screen pieces as the decompiled screens call them (explicit composer). Each
 * hands on to its source composable in ScreenScaffold.kt.
 */
public final class ComposeUi {
    private ComposeUi() {}

    /**
     * A screen with a top bar (title, back, optional actions, help button for helpKey) and the
     * content (a (PaddingValues) composable lambda). The flags describe the caller's view of the
     * parameters, so the callee is called with "uncertain" flags and compares them itself.
     */
    public static void ScreenScaffold(String title, Function0 onBack, Object actions, String helpKey, Object content,
                                      U.p_2 composer, int changed, int defaults) {
        ScreenScaffoldKt.ScreenScaffoldImpl(title, onBack, (defaults & 4) != 0 ? null : actions, helpKey, content, null, composer.real, 0);
    }
}
