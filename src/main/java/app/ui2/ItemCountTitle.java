/*
 * Draws a title made of a localized label followed by the list size in parentheses. The mode
 * chooses which of two string resources supplies the label. The list is read on every draw, so the
 * count follows its current size.
 */
package app.ui2;

public final class ItemCountTitle implements F6.n_2 {
    public final int mode;
    public final e0.q_2 items;

    public ItemCountTitle(e0.q_2 list, int i) {
        this.mode = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object composer, Object packedFlags) {
        // Bit flags packed by the caller; only the low two bits are checked here.
        int $dirty = ((Number) packedFlags).intValue();
        switch (this.mode) {
            case 0:
                U.p_2 composer2 = (U.p_2) composer;
                // When the low two bits equal 2 and the composer's B() reports true, O() is called
                // and no text is emitted.
                if (($dirty & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    // For example, a list holding 3 items produces "<label> (3)".
                    String index = M8.h_2.E(2131690072, composer2) + " (" + this.items.size() + ")";
                    Q.c4.b(index, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return q6.A_2.a;
            default:
                U.p_2 composer3 = (U.p_2) composer;
                if (($dirty & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    String index2 = M8.h_2.E(2131689598, composer3) + " (" + this.items.size() + ")";
                    Q.c4.b(index2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return q6.A_2.a;
        }
    }
}
