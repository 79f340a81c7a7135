/*
 * Groups three raw HashMaps under fixed references; the maps are kept as passed, not copied, so
 * their contents stay mutable.
 */
package app.bytecode;

import java.util.HashMap;

public final class LookupTables {
    public final HashMap first;
    public final HashMap second;
    public final HashMap third;

    public LookupTables(HashMap first, HashMap second, HashMap third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
