package M6;

import app.ui.components.ComponentsKt;
import kotlin.jvm.functions.Function0;

/** The help sheet of a screen under the minified name the terminal screen calls it by: hands on to
 *  app.ui.components.InfoSheet(topic, onDismiss). */
public final class H_2 {
    private H_2() {}

    public static void c(String topic, Object onDismiss, U.p_2 composer, int changed) {
        ComponentsKt.InfoSheet(topic, (Function0) onDismiss, composer.real, changed);
    }
}
