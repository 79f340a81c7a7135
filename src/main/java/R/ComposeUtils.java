/*
 * Composable helpers that share one flag scheme. Each one packs a check for every argument into a
 * dirty int, skips its body when all three checks give their low bit and composer.B() holds, and
 * hands a restart lambda built with the caller's own flags to the object from composer.t().
 * bindLifecycle passes the lifecycle and a stored A.v_2 to U.d_2.c. provideContentStyle passes two
 * l0_2 values, built from a color and a combined style, to U.d_2.b along with content.
 * getStringResource reads a string through the local Android Context.
 */
package R;

import F6.k_2;
import Q.c4;
import Q.h0_2;
import U.l0_2;
import U.m0_2;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {

    public static final void bindLifecycle(androidx.lifecycle.t_2 lifecycle, k_2 onEvent, Function0 block, U.p_2 composer, int changed) {
        composer.V(-1868327245);

        int dirty = changed;
        // Each argument has a 3-bit slot (6, 0x30, 0x180). A slot the caller left at zero gets its
        // high bit (4, 32, 256) when composer.h returns true, and its low bit (2, 16, 128)
        // otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.h(lifecycle) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(block) ? 256 : 128;
        }

        // 0x93 keeps bit 0 and the low bit of each slot, so 146 means all three slots hold 2, 16
        // and 128 with bit 0 clear. For example, changed = 0 with three false checks gives
        // 2|16|128 = 146, and composer.B() then decides whether O runs instead of the body.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.O();
        } else {
            // The non-short-circuit | makes composer.h(lifecycle) run every time, even when the
            // onEvent slot already equals 32.
            boolean recompose = (dirty & 0x70) == 32 | composer.h(lifecycle);
            recompose |= ((dirty & 0x380) == 256);

            Object observer = composer.K();
            // A new A.v_2 replaces the stored value when any flag is set or when K returned the
            // U.l_2.a marker; otherwise the earlier object is reused.
            boolean needRecreate = recompose || observer == U.l_2.a;
            if (needRecreate) {
                observer = new A.v_2(lifecycle, onEvent, block, 6);
                composer.d0(observer);
            }

            U.d_2.c(lifecycle, (k_2) observer, composer);
        }

        m0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The lambda captures the original changed rather than dirty, together with the same
            // three arguments.
            endRestartGroup.d = new B.b0_2(lifecycle, onEvent, block, changed, 10);
        }
    }

    public static final N0.w_2 defaultInstance = new N0.w_2(null, new N0.u_2());

    public static final void provideContentStyle(long color, N0.J_2 style, Function2 content, U.p_2 composer, int changed) {
        composer.V(-716124955);

        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.e(color) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.O();
        } else {
            // style is applied through d to the value currently read for c4.a, so c4.a below
            // receives that combined style rather than style alone.
            final N0.J_2 defaultStyle = ((N0.J_2) composer.k(c4.a)).d(style);

            l0_2 providedData = h0_2.a.a(new n0.u_2(color));
            l0_2 textStyles = c4.a.a(defaultStyle);
            // (dirty >> 3) & 0x70 moves the content slot from 0x180 down to 0x30, matching
            // content's place as the second argument. For example, dirty holding 256 gives 32, and
            // | 8 then makes 40.
            U.d_2.b(new l0_2[]{providedData, textStyles}, content, composer, (dirty >> 3 & 0x70) | 8);
        }

        m0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SftpSessionManager(color, style, content, changed, 0);
        }
    }

    public static final String getStringResource(int resId, U.p_2 composer) {
        // The value read for AndroidCompositionLocals_androidKt.a is discarded; only the read
        // itself takes place.
        composer.k(AndroidCompositionLocals_androidKt.a);
        // Resources.getString throws Resources.NotFoundException when resId names no string.
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(resId);
    }
}
