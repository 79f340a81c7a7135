// Stand-in for Kotlin's emptyMap() as R8 bundled it into the app under this name (served by no
// artifact in this form): no alignment lines.
package collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyLookup {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyLookup() {
    }
}
