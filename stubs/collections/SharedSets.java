// Stand-in for a kotlin-reflect internal (its shared empty set), bundled into the app by R8 under
// this name and served by no artifact.
package collections;

import java.util.Collections;
import java.util.Set;

public final class SharedSets {
    public static final Set DEFAULT = Collections.emptySet();

    private SharedSets() {
    }
}
