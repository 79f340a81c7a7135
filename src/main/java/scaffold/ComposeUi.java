package scaffold;

import app.ui.common.ScreenScaffoldKt;
import kotlin.jvm.functions.Function0;

/**
 * The host screens' frame as the decompiled bodies call it (HostTabsContent): title, back action,
 * the host's name as a second title line, help key and a (PaddingValues) body; composer and flag
 * words last. It is app.ui.common's screen frame (ScreenScaffold.kt) without actions.
 */
public final class ComposeUi {
    private ComposeUi() {}

    public static void screen(String title, Function0 onBack, String subtitle, String helpKey, Object content,
                              U.p_2 composer, int changed, int defaults) {
        ScreenScaffoldKt.ScreenScaffoldImpl(title, onBack, null, helpKey, content, (defaults & 4) != 0 ? null : subtitle,
                composer.real, 0);
    }
}
