/*
 * An F6.n_2 callback that, on each invoke, either calls composer1.O() or passes the stored
 * dialogState to Q.d1_2.h with two nulls and 6. index only selects a switch branch, and all four
 * branches do the same thing, so any int value behaves identically.
 */
package app.ui2;

public final class DialogContent implements F6.n_2 {
    public final int index;
    public final Q.m3_2 dialogState;

    public DialogContent(Q.m3_2 dialogState, int index) {
        this.index = index;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.index) {
            case 0: {
                U.p_2 composer1 = (U.p_2) composer;
                // O() is reached only when the low two bits of changed equal 2 and B() returns
                // true; B() is not called otherwise. For changed 2 or 6 the bits are 2 and B()
                // decides. For changed 3 the bits are 3, so Q.d1_2.h always runs.
                if ((((Number) changed).intValue() & 3) == 2 && composer1.B()) {
                    composer1.O();
                } else {
                    Q.d1_2.h(dialogState, null, null, composer1, 6);
                }

                return q6.A_2.a;
            }
            case 1: {
                U.p_2 composer1 = (U.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer1.B()) {
                    composer1.O();
                } else {
                    Q.d1_2.h(dialogState, null, null, composer1, 6);
                }

                return q6.A_2.a;
            }
            case 2: {
                U.p_2 composer1 = (U.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer1.B()) {
                    composer1.O();
                } else {
                    Q.m3_2 dialogState = this.dialogState;
                    Q.d1_2.h(dialogState, null, null, composer1, 6);
                }

                return q6.A_2.a;
            }
            default: {
                U.p_2 composer1 = (U.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer1.B()) {
                    composer1.O();
                } else {
                    Q.m3_2 dialogState = this.dialogState;
                    Q.d1_2.h(dialogState, null, null, composer1, 6);
                }

                return q6.A_2.a;
            }
        }
    }
}
