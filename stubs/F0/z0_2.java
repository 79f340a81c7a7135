/*
 * The private constructor leaves l as the only instance; a(value) passes any Object on untyped.
 */
package F0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Adapter: minified ui platform composition locals (l = LocalLayoutDirection). a(value) is provides(value). */
public final class z0_2 {
    private final ProvidableCompositionLocal<Object> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private z0_2(ProvidableCompositionLocal real) {
        this.real = real;
    }

    public static final z0_2 l = new z0_2(CompositionLocalsKt.getLocalLayoutDirection());

    public ProvidedValue<Object> a(Object value) {
        return real.provides(value);
    }
}
