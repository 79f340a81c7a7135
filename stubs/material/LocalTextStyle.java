package material;

/** Adapter: invented name of material3's LocalTextStyle; reads are converted into TextStyleProvider. */
public final class LocalTextStyle {
    private LocalTextStyle() {}

    public static final runtime.ProvidableCompositionLocal INSTANCE =
            new runtime.ProvidableCompositionLocal<>(androidx.compose.material3.TextKt.getLocalTextStyle(), TextStyleProvider::new);
}
