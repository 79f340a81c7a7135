/*
 * Adapter for an R8-minified library name: P6.D_2.a is a kotlin-reflect comparison function used
 * only by a merged library branch of ssh.sort.KeyComparator (kind 4) that the app never uses; its
 * body is internal to kotlin-reflect, so it refuses to run.
 */
package P6;

import kotlin.jvm.functions.Function2;

public final class D_2 {
    private D_2() {}

    public static final Function2<Object, Object, Object> a = (x, y) -> {
        throw new UnsupportedOperationException("kotlin-reflect internal comparison");
    };
}
