package runtime;

/** Adapter: Composer.Empty (the slot table's "nothing remembered" marker) under an invented name. */
public final class ComposerMarkers {
    private ComposerMarkers() {}
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
