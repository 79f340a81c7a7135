/*
 * Passes a stored integer tag through M8.h_2.E and hands the result to Q.c4.b when invoked with a
 * composer and an integer, unless the composer lets the call be skipped.
 */
package app.ui2;

public final /* synthetic */ class MonitorPreviewAction implements F6.n_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int tag;

    public /* synthetic */ MonitorPreviewAction(int stringLabel, int i) {
        this.kind = i;
        this.tag = stringLabel;
    }

    @Override
    public final Object invoke(Object composer, final Object i) {
        // All three cases run the same steps, so the kind tells instances apart without changing
        // the result.
        switch (this.kind) {
            case 0:
                U.p_2 composer2 = (U.p_2) composer;
                // Only the low two bits decide skipping. A value of 6 gives 6 & 3 = 2 and may skip
                // if composer2.B() is true, while 7 gives 3 and always calls Q.c4.b.
                int pinnedIcon = ((Number) i).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((pinnedIcon & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    Q.c4.b(M8.h_2.E(this.tag, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return q6.A_2.a;
            case 1:
                U.p_2 composer3 = (U.p_2) composer;
                int pinnedIcon2 = ((Number) i).intValue();
                if ((pinnedIcon2 & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    Q.c4.b(M8.h_2.E(this.tag, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return q6.A_2.a;
            default:
                U.p_2 composer4 = (U.p_2) composer;
                int pinnedIcon3 = ((Number) i).intValue();
                if ((pinnedIcon3 & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    Q.c4.b(M8.h_2.E(this.tag, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return q6.A_2.a;
        }
    }
}
