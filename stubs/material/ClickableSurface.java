package material;

/**
 * Adapter: invented name of material3's ExtendedFloatingActionButton (a clickable Surface with a
 * text and an icon; its parameter list is the one SelectionListContent kind 0 calls:
 * (text, icon, onClick, modifier, expanded, shape, contentColor, containerColor, elevation,
 * interactionSource, composer, changed)). Null modifier/shape/elevation/interactionSource take
 * material3's defaults (ClickableSurfaceImpl.kt).
 */
public final class ClickableSurface {
    private ClickableSurface() {}

    public static void render(lambdas.ComposableLambdaHolder text, lambdas.ComposableLambdaHolder icon, functions.ValueSupplier onClick,
                              Object modifier, boolean expanded, Object shape, long contentColor, long containerColor,
                              Object elevation, Object interactionSource, runtime.Composer composer, int changed) {
        ClickableSurfaceImplKt.ClickableSurfaceImpl(composebridge.Bridge.slot(text), composebridge.Bridge.slot(icon), onClick,
                (androidx.compose.ui.Modifier) modifier, expanded, (androidx.compose.ui.graphics.Shape) shape, contentColor, containerColor,
                (androidx.compose.material3.FloatingActionButtonElevation) elevation,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, composer.real, 0);
    }
}
