package runtime;

/** Invented name of Composer.Empty (a remembered slot's empty marker). */
public final class ComposerDefaults {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    private ComposerDefaults() {}
}
