/*
 * Returns one of many fixed values chosen by index, so one class serves as a set of no-argument
 * providers. Indices 0 to 2 return unit. Indices 3 to 5 throw IllegalStateException with a fixed
 * message. Indices 6 to 10 pass a string key and U.Q_2.f to U.d_2.M. Index 11 builds a
 * ThemeColorScheme. Indices 12 to 14 return the results of static calls, and 15 to 18 return
 * static fields. Every other index, negatives included, returns q8.g_2.b.
 */
package app.ssh;

import com.anthropic.core.PhantomReachable;
import com.anthropic.core.opentelemetry.TraceApiCall;
import com.anthropic.helpers.BetaRefusalFallbackInterceptorKt;
import terminal.TerminalEmulator;
import terminal.TerminalEmulatorCompanion;
import terminal.TerminalView;
import theme.Palette;
import theme.ThemeColorScheme;

/** factory lambdas selected by [index] */
public final class ProviderFactory implements F6.a_2 {
    public final int index;
    public ProviderFactory(final int i) { index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:  return q6.A_2.a;
            case 1:  {
                // Reading Companion forces TerminalEmulator's class initialization before unit is
                // returned; the local value itself is unused.
                final TerminalEmulatorCompanion companion = TerminalEmulator.Companion;
                return q6.A_2.a;
            }
            case 2:  {
                final int __ANR_DEFAULT_FLAGS = TerminalView.DEFAULT_FLAGS;
                return q6.A_2.a;
            }
            case 3:  throw new IllegalStateException("no graph");
            case 4:  throw new IllegalStateException("no nav");
            case 5:  throw new IllegalStateException("no activity");
            case 6:  return U.d_2.M(
                "hosts", U.Q_2.f);
            case 7:  return U.d_2.M(
                "", U.Q_2.f);
            case 8:  return U.d_2.M(
                "", U.Q_2.f);
            case 9:  return U.d_2.M(
                "", U.Q_2.f);
            case 10: return U.d_2.M(
                "", U.Q_2.f);
            case 11: {
                final long __ANR_FOREGROUND = Palette.foreground;
                final long __ANR_BACKGROUND = Palette.background;
                final long __ANR_SURFACE = Palette.surface;
                final long __ANR_TERMINAL_BG = n0.u_2.c;
                final long __ANR_TEXT_PRIMARY = n0.u_2.d;
                final long __ANR_TEXT_SECONDARY = n0.u_2.d;
                final long __ANR_BORDER = n0.u_2.b;
                // The seven longs are passed in this fixed order. Text primary and text secondary
                // both come from n0.u_2.d, so they are always equal.
                return new ThemeColorScheme(
                        __ANR_FOREGROUND,
                        __ANR_BACKGROUND,
                        __ANR_SURFACE,
                        __ANR_TERMINAL_BG,
                        __ANR_TEXT_PRIMARY,
                        __ANR_TEXT_SECONDARY,
                        __ANR_BORDER);
            }
            case 12: return PhantomReachable.a();
            case 13: return TraceApiCall.q();
            case 14: return BetaRefusalFallbackInterceptorKt.a();
            case 15: return q8.A_2.b;
            case 16: return q8.t_2.b;
            case 17: return q8.q_2.b;
            case 18: return q8.x_2.b;
            // Catches 19 and any other value outside the range 0 to 18.
            default: return q8.g_2.b;
        }
    }
}
