package navigation;

import androidx.navigation.NavController;

/** Invented name of the app's NavController: wraps the real one (up, and the static navigate the files call). */
public final class ConnectionCallback {
    public final NavController real;

    public ConnectionCallback(NavController real) {
        this.real = real;
    }

    public boolean navigateUp() {
        return real.navigateUp();
    }

    public static void navigate(ConnectionCallback navigator, String route) {
        navigator.real.navigate(route, null, null);
    }
}
