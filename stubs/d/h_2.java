/*
 * Adapter for an R8-minified library name: d.h_2 is androidx.activity.compose's
 * ManagedActivityResultLauncher; o0(input) = launch(input). Wraps the real launcher.
 */
package d;

import androidx.activity.result.ActivityResultLauncher;

public final class h_2 {
    public final ActivityResultLauncher<Object> real;

    @SuppressWarnings("unchecked")
    public h_2(ActivityResultLauncher<?> real) {
        this.real = (ActivityResultLauncher<Object>) real;
    }

    public void o0(Object input) {
        real.launch(input);
    }
}
