/*
 * Captures the arguments of components.ComposeUi.screenTopBar, which are a name, click callback,
 * description, tint string and F6.o_2 content. It re-issues that call with the supplied composer
 * each time invoke runs. The changed argument must be an Integer or the unboxing cast throws.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    public final String name;
    public final Function0 onClick;
    public final String description;
    public final String tint;
    public final F6.o_2 content;
    public final int flags;
    public final int extra;

    public IconButtonLambda(String name, Function0 onClick, String description, String tint, F6.o_2 content, int flags, int extra) {
        this.name = name;
        this.onClick = onClick;
        this.description = description;
        this.tint = tint;
        this.content = content;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // The lowest bit of the stored flags is forced on before U.d_2.X, so 2 becomes 3; extra is
        // forwarded unchanged.
        int flags = U.d_2.X(this.flags | 1);
        F6.o_2 content = this.content;
        int extra = this.extra;
        components.ComposeUi.screenTopBar(name, onClick, description, tint, content, c, flags, extra);
        return Unit.INSTANCE;
    }
}
