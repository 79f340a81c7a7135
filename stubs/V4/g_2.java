package V4;

/**
 * Stand-in for a minified library class (an R8 merged-lambda form: one constructor taking its
 * kind) that app.db.SharedExecutors creates once as kind 9. No file calls a member of it, so it
 * only keeps its kind.
 */
public final class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
