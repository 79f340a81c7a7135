package layout;

import androidx.compose.ui.Modifier;

/** Adapter: RowScopeInstance under an invented name; weight(m, fill) is weight(1f, fill), as z.W_2.a. */
public final class RowScopeImpl {
    private RowScopeImpl() {}
    public static final RowScopeImpl instance = new RowScopeImpl();

    public g0.q_2 weight(Modifier modifier, boolean fill) {
        return z.W_2.a.a(modifier, fill);
    }
}
