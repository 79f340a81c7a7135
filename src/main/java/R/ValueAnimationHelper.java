/*
 * Picks an animation spec for an animatable from the kind of interaction that starts or ends, then
 * animates it to the given value. Three static z0_2 specs are built once: enterSpec with 120 and
 * t.A_2.a, exitSpec with 150 and the shared t.v_2, and fadeSpec with 120 and that same t.v_2.
 */
package R;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import t.z0_2;

public abstract class ValueAnimationHelper {

    public static final z0_2 enterSpec;
    public static final z0_2 exitSpec;
    public static final z0_2 fadeSpec;

    static {
        t.v_2 easing = new t.v_2(0.4F, 0.0F, 0.6F, 1.0F);
        enterSpec = new z0_2(120, t.A_2.a, 2);
        exitSpec = new z0_2(150, easing, 2);
        fadeSpec = new z0_2(120, easing, 2);
    }

    // Animates to the value with a spec chosen from the new interaction, or else from the one that ended.
    public static final Object animateToValue(t.c_2 animatable, float value, y.i_2 lastInteraction, y.i_2 newInteraction, ContinuationImpl continuation) {
        z0_2 spec = null;
        // A non-null new interaction wins: lastInteraction is not read at all, and a new
        // interaction outside the four listed types leaves spec null.
        if (newInteraction != null) {
            if (newInteraction instanceof y.m_2 || newInteraction instanceof y.b_2 || newInteraction instanceof y.g_2 || newInteraction instanceof y.d_2) {
                spec = enterSpec;
            }
        } else if (lastInteraction != null) {
            if (lastInteraction instanceof y.m_2 || lastInteraction instanceof y.b_2) {
                spec = exitSpec;
            } else if (lastInteraction instanceof y.g_2) {
                spec = fadeSpec;
            } else if (lastInteraction instanceof y.d_2) {
                spec = exitSpec;
            }
        }
        Unit unit = Unit.INSTANCE;
        // A matched spec goes to t.c_2.c. With no spec, the value is handed to animatable.e
        // instead.
        if (spec != null) {
            Object result = t.c_2.c(animatable, new Z0.e_2(value), spec, continuation, 12);
            // Returning the suspended marker lets the caller suspend; any other outcome is
            // reported as Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return unit;
        }
        Object result = animatable.e(new Z0.e_2(value), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }
}
