/*
 * Immutable record of seven boolean flags and three links to other AccessFlags instances. Its
 * constructor takes a bit mask that swaps chosen arguments for defaults, and DEFAULT is built this
 * way from a nested instance whose arguments are all defaults.
 */
package app.bytecode;

public final class AccessFlags {
    /**
     * The inner mask 1023 sets all ten bits, so required, nullable and cacheable are true and
     * every link is null. The outer mask 988 sets every bit except 1, 2 and 32, so the inner
     * instance becomes parent and also fallback and alternate, with cacheable true and the other
     * flags false.
     */
    public static final AccessFlags DEFAULT = new AccessFlags(false, false, false, false, false, new AccessFlags(false, false, false, false, false, null, false, null, null, false, 1023), false, null, null, false, 988);
    public final boolean required;
    public final boolean nullable;
    public final boolean deprecated;
    public final boolean readOnly;
    public final boolean internal;
    public final AccessFlags parent;
    public final boolean cacheable;
    public final AccessFlags fallback;
    public final AccessFlags alternate;
    public final boolean experimental;

    // Each set bit of mask replaces the matching argument with its default value.
    public AccessFlags(boolean required, boolean nullable, boolean deprecated, boolean readOnly, boolean internal, AccessFlags parent, boolean cacheable, AccessFlags fallback, AccessFlags alternate, boolean experimental, int mask) {
        AccessFlags resolvedFallback;
        AccessFlags resolvedAlternate;
        if ((mask & 1) != 0) {
            required = true;
        }
        if ((mask & 2) != 0) {
            nullable = true;
        }
        if ((mask & 4) != 0) {
            deprecated = false;
        }
        if ((mask & 8) != 0) {
            readOnly = false;
        }
        if ((mask & 16) != 0) {
            internal = false;
        }
        if ((mask & 32) != 0) {
            parent = null;
        }
        if ((mask & 64) != 0) {
            cacheable = true;
        }
        if ((mask & 128) != 0) {
            // parent is read after the bit-32 reset above, so when bits 32 and 128 are both set,
            // fallback ends up null rather than the parent that was passed in.
            resolvedFallback = parent;
        } else {
            resolvedFallback = fallback;
        }
        if ((mask & 256) != 0) {
            resolvedAlternate = parent;
        } else {
            resolvedAlternate = alternate;
        }
        if ((mask & 512) != 0) {
            experimental = false;
        }
        this.required = required;
        this.nullable = nullable;
        this.deprecated = deprecated;
        this.readOnly = readOnly;
        this.internal = internal;
        this.parent = parent;
        this.cacheable = cacheable;
        this.fallback = resolvedFallback;
        this.alternate = resolvedAlternate;
        this.experimental = experimental;
    }
}
