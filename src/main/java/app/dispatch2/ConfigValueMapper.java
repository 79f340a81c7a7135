/*
 * Maps one argument to a result through one static helper chosen by a fixed selector. It is the
 * class that ConfigConsumer casts its delegate to for selectors 0 to 15. Selectors 0 to 23 take a
 * browser tool config object and pass it to a BrowserToolsetConfigs helper; 24 to 26, 28 and the
 * default take a List; and 27 takes a CacheControlEphemeral.Ttl. The cast in each branch is the
 * only check that the argument's class fits the selector.
 */
package app.dispatch2;

import com.anthropic.models.messages.BrowserDoubleClickConfig;
import com.anthropic.models.messages.BrowserFileUploadConfig;
import com.anthropic.models.messages.BrowserFindConfig;
import com.anthropic.models.messages.BrowserFormInputConfig;
import com.anthropic.models.messages.BrowserHoldKeyConfig;
import com.anthropic.models.messages.BrowserHoverConfig;
import com.anthropic.models.messages.BrowserJavascriptExecConfig;
import com.anthropic.models.messages.BrowserKeyConfig;
import com.anthropic.models.messages.BrowserMiddleClickConfig;
import com.anthropic.models.messages.BrowserMouseMoveConfig;
import com.anthropic.models.messages.BrowserNavigateConfig;
import com.anthropic.models.messages.BrowserNewTabConfig;
import com.anthropic.models.messages.BrowserReadConsoleConfig;
import com.anthropic.models.messages.BrowserReadNetworkConfig;
import com.anthropic.models.messages.BrowserReadPageConfig;
import com.anthropic.models.messages.BrowserRightClickConfig;
import com.anthropic.models.messages.BrowserScreenshotConfig;
import com.anthropic.models.messages.BrowserScrollConfig;
import com.anthropic.models.messages.BrowserScrollToConfig;
import com.anthropic.models.messages.BrowserSwitchTabConfig;
import com.anthropic.models.messages.BrowserToolsetConfigs;
import com.anthropic.models.messages.BrowserTripleClickConfig;
import com.anthropic.models.messages.BrowserTypeConfig;
import com.anthropic.models.messages.BrowserWaitConfig;
import com.anthropic.models.messages.BrowserZoomConfig;
import com.anthropic.models.messages.BrowserZoomInput;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CodeExecutionResultBlock;

import functions.Transform;

import java.util.List;

/** Function whose index selects which model helper is applied to its argument. */
public final class ConfigValueMapper implements Transform {
    /**
     * Only state of the mapper; it is set once, so an instance always applies the same helper.
     */
    public final int index;

    /**
     * Holds no target, unlike the suppliers; the object to work on arrives with each invoke call,
     * so one instance can serve many values of the same class.
     */
    public ConfigValueMapper(int index) {
        this.index = index;
    }

    /**
     * Example: new ConfigValueMapper(3).invoke(cfg) casts cfg to BrowserNavigateConfig and returns
     * BrowserToolsetConfigs.m(cfg); passing a BrowserNewTabConfig to that same instance throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                // The config classes are not in alphabetical order across the cases (hold key at
                // 9, file upload at 12, find at 19, key at 23), so find a case by its class rather
                // than by position.
                return BrowserToolsetConfigs.f((BrowserDoubleClickConfig) value);
            case 1:
                return BrowserToolsetConfigs.V((BrowserMiddleClickConfig) value);
            case 2:
                return BrowserToolsetConfigs.S((BrowserMouseMoveConfig) value);
            case 3:
                return BrowserToolsetConfigs.m((BrowserNavigateConfig) value);
            case 4:
                return BrowserToolsetConfigs.g((BrowserNewTabConfig) value);
            case 5:
                return BrowserToolsetConfigs.Z((BrowserReadConsoleConfig) value);
            case 6:
                return BrowserToolsetConfigs.B((BrowserReadNetworkConfig) value);
            case 7:
                return BrowserToolsetConfigs.b((BrowserReadPageConfig) value);
            case 8:
                return BrowserToolsetConfigs.t((BrowserRightClickConfig) value);
            case 9:
                return BrowserToolsetConfigs.l((BrowserHoldKeyConfig) value);
            case 10:
                return BrowserToolsetConfigs.n((BrowserScreenshotConfig) value);
            case 11:
                return BrowserToolsetConfigs.k0((BrowserScrollConfig) value);
            case 12:
                return BrowserToolsetConfigs.v((BrowserFileUploadConfig) value);
            case 13:
                return BrowserToolsetConfigs.u((BrowserScrollToConfig) value);
            case 14:
                // Case 14 takes the same BrowserSwitchTabConfig class that BlockResultSupplier
                // handles at its case 7, but routes it to a BrowserToolsetConfigs helper instead.
                return BrowserToolsetConfigs.i0((BrowserSwitchTabConfig) value);
            case 15:
                return BrowserToolsetConfigs.w((BrowserTripleClickConfig) value);
            case 16:
                return BrowserToolsetConfigs.y((BrowserTypeConfig) value);
            case 17:
                return BrowserToolsetConfigs.r((BrowserWaitConfig) value);
            case 18:
                return BrowserToolsetConfigs.b0((BrowserZoomConfig) value);
            case 19:
                return BrowserToolsetConfigs.d((BrowserFindConfig) value);
            case 20:
                return BrowserToolsetConfigs.p((BrowserHoverConfig) value);
            case 21:
                return BrowserToolsetConfigs.x((BrowserFormInputConfig) value);
            case 22:
                return BrowserToolsetConfigs.h0((BrowserJavascriptExecConfig) value);
            case 23:
                return BrowserToolsetConfigs.O((BrowserKeyConfig) value);
            case 24:
                // Three consecutive BrowserZoomInput.Builder helpers take a raw List. Because of
                // generic erasure, the cast checks only that the value is a List, not what its
                // elements are.
                return BrowserZoomInput.Builder.a((List) value);
            case 25:
                return BrowserZoomInput.Builder.b((List) value);
            case 26:
                return BrowserZoomInput.Builder.c((List) value);
            case 27:
                // Case 27 is the only branch that takes the nested Ttl type rather than a config
                // class or a List.
                return CacheControlEphemeral.a((CacheControlEphemeral.Ttl) value);
            case 28:
                return CodeExecutionResultBlock.b((List) value);
            default:
                // The default serves index 29 and any index outside 0 to 29. It also expects a
                // List, so a wrong index paired with a List argument is not rejected by this cast.
                return CodeExecutionResultBlock.Builder.c((List) value);
        }
    }
}
