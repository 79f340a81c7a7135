/*
 * Keeps every argument of components.ComposeUi.formField, plus three ints, and replays the call
 * with the composer passed to invoke. Those arguments are title, change callback, hint, modifier,
 * error, enabled, lines, readOnly, maxLength, secure, label and multiline. The changed argument
 * must be an Integer or the unboxing cast throws.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormLambda implements Function2 {
    public final String title;
    public final Function1 onChange;
    public final String hint;
    public final g0.q_2 modifier;
    public final String error;
    public final boolean enabled;
    public final int lines;
    public final boolean readOnly;
    public final int maxLength;
    public final boolean secure;
    public final String label;
    public final boolean multiline;
    public final int flags;
    public final int extra;
    public final int more;

    public FormLambda(String title, Function1 onChange, String hint, g0.q_2 modifier, String error, boolean enabled, int lines, boolean readOnly, int maxLength, boolean secure, String label, boolean multiline, int flags, int extra, int more) {
        this.title = title;
        this.onChange = onChange;
        this.hint = hint;
        this.modifier = modifier;
        this.error = error;
        this.enabled = enabled;
        this.lines = lines;
        this.readOnly = readOnly;
        this.maxLength = maxLength;
        this.secure = secure;
        this.label = label;
        this.multiline = multiline;
        this.flags = flags;
        this.extra = extra;
        this.more = more;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // Two ints go through U.d_2.X: flags after its lowest bit is forced on, and extra as is;
        // more is forwarded unchanged. For example, flags 0 and extra 0 yield U.d_2.X(1) and
        // U.d_2.X(0).
        int flags = U.d_2.X(this.flags | 1);
        int flags2 = U.d_2.X(extra);
        boolean multiline = this.multiline;
        int more = this.more;
        components.ComposeUi.formField(title, onChange, hint, modifier, error, enabled, lines, readOnly, maxLength, secure, label, multiline, c, flags, flags2, more);
        return Unit.INSTANCE;
    }
}
