package app.ui;

/**
 * The main activity's content as app.ui.ComposeScreenLambda kind 0 calls it (composer and flags
 * in the decompiled form): body is the navigation host at "main" with the app's routes and the
 * graph and navigation locals (as core.AppContent), footer the SSH prompt dialogs
 * (ScreenHost.PromptDialogs).
 */
public final class MainScreen {
    private MainScreen() {}

    public static void body(Object navController, runtime.Composer composer, int changed) {
        MainScreenPartsKt.MainScreenBody((androidx.navigation.NavHostController) navController, composer.real, 0);
    }

    public static void footer(int changed, runtime.Composer composer) {
        ScreenHost.INSTANCE.PromptDialogs(composer.real, 0);
    }
}
