package settings;

import app.ui.compose.RecomposeWrapper;
import functions.ValueSupplier;
import runtime.Composer;
import runtime.RestartScope;

/**
 * A settings screen's bar in the decompiled calling form: its title and a back button running
 * onBack, handed on to app.ui2.ComposeUi.ActionItem (the bars SettingsContent shows). Stores its
 * restart lambda (RecomposeWrapper kind 0) in the scope.
 */
public final class SettingsSection {
    private SettingsSection() {}

    public static void render(String title, ValueSupplier onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1687290381);
        SettingsSectionImplKt.SettingsBar(title, onBack, composer.real, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new RecomposeWrapper(title, onBack, changed, 0);
        }
    }
}
