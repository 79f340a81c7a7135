package material;

/** Adapter: invented name of material3's Icon(ImageVector, contentDescription, modifier, tint): Q.T0_2.a. */
public final class IconViews {
    private IconViews() {}

    public static void icon(Object icon, String description, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        Q.T0_2.a(icon, description, modifier, tint, (U.p_2) composer, changed, defaults);
    }
}
