/*
 * Calls the captured one-argument callback with the opposite of the boolean fixed at construction.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleInvokeAction implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public ToggleInvokeAction(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value is final, so every invoke sends the same result: an instance built with true makes
        // the callback receive false each time.
        Boolean value = !this.value;
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
