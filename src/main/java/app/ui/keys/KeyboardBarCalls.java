package app.ui.keys;

import app.ui2.ComposeLambda;

/**
 * KeyboardBar.PickerDialog in the decompiled calling form (composer and flag word last): opens its
 * restart group, draws PickerDialogImpl (PickerDialog.kt) with the real composer, and hands the
 * scope the restart lambda ComposeLambda kind 3.
 */
public final class KeyboardBarCalls {
    private KeyboardBarCalls() {}

    public static void PickerDialog(F6.a_2 onDismiss, F6.o_2 content, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(1663413519);
        boolean dirty = c.h(onDismiss) | c.h(content);
        if (!dirty && (changed & 1) == 0 && c.B()) c.O();
        else PickerDialogKt.PickerDialogImpl(onDismiss, content, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ComposeLambda(changed, 3, onDismiss, content);
    }
}
