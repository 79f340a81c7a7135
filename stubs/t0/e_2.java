package t0;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapter: Compose's ImageVector under its R8 name (t0.e_2), as the decompiled files declare icon
 * fields and parameters. Holds the real vector; equals/hashCode/toString follow it.
 */
public final class e_2 {
    public final ImageVector real;

    public e_2(ImageVector real) {
        this.real = real;
    }

    public static e_2 of(ImageVector real) {
        return new e_2(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && real.equals(((e_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
