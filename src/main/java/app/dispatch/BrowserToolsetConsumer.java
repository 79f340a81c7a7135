/*
 * Routes a single value, together with a fixed target object, to one of thirty static helpers
 * chosen by an integer selector, and returns nothing. Both fields are set in the constructor.
 * accept casts target to the builder or mapper type the chosen case requires and passes the value
 * through uncast. Case 0 needs a ToolResultMapper, cases 1 to 24 a ToolBuilder, and cases 25 to 28
 * plus the default a ToolsetBuilder. Because it implements java.util.function.Consumer, it can be
 * handed to any API taking a Consumer, and every accepted value then shares the same target.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaBrowserGetPageTextToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoldKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoverToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserJavascriptExecToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickDragToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseDownToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseUpToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserListTabsToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserMiddleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserMouseMoveToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserNavigateToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserNewTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserReadConsoleToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserReadNetworkToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserReadPageInput;
import com.anthropic.models.beta.messages.BetaBrowserReadPageToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserRightClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserScreenshotToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserScrollToToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserScrollToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserStateBlockParam;
import com.anthropic.models.beta.messages.BetaBrowserSwitchTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserToolset20260801;
import com.anthropic.models.beta.messages.BetaBrowserToolsetConfigs;

import java.util.function.Consumer;

/**
 * Consumer that hands each value, together with its target, to the browser tool helper picked by the selector.
 */
public final class BrowserToolsetConsumer implements Consumer {

    /**
     * Fixed for the object's life. Values 0 to 28 pick explicit cases; anything else, including
     * negatives, runs the default.
     */
    public final int selector;
    /**
     * Typed as the broad Transform interface, but its concrete class must match the cast in the
     * selected case, or the first accept throws ClassCastException. For example, selector 0 with a
     * ToolBuilder target fails.
     */
    public final functions.Transform target;

    /**
     * Selector comes first here, the opposite of BlockSupplier. No check ties the target's class
     * to the selector at construction, so a mismatch only shows up when accept runs.
     */
    public BrowserToolsetConsumer(int selector, functions.Transform target) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Only target is cast. The incoming value goes to the helper as a plain Object, so this method
     * does no type check on it.
     */
    @Override
    public void accept(Object value) {
        // Each call does a single switch lookup with no state change of its own. Any effect comes
        // from the helper acting on target and value.
        switch (selector) {
            case 0:
                BetaBrowserGetPageTextToolUseBlock.c((ToolResultMapper) target, value);
                break;
            case 1:
                BetaBrowserHoldKeyToolUseBlock.a((ToolBuilder) target, value);
                break;
            case 2:
                BetaBrowserHoverToolUseBlock.b((ToolBuilder) target, value);
                break;
            case 3:
                BetaBrowserJavascriptExecToolUseBlock.c((ToolBuilder) target, value);
                break;
            case 4:
                BetaBrowserKeyToolUseBlock.a((ToolBuilder) target, value);
                break;
            case 5:
                BetaBrowserLeftClickDragToolUseBlock.b((ToolBuilder) target, value);
                break;
            case 6:
                BetaBrowserLeftClickToolUseBlock.a((ToolBuilder) target, value);
                break;
            case 7:
                BetaBrowserLeftMouseDownToolUseBlock.c((ToolBuilder) target, value);
                break;
            case 8:
                BetaBrowserLeftMouseUpToolUseBlock.c((ToolBuilder) target, value);
                break;
            case 9:
                BetaBrowserListTabsToolUseBlock.b((ToolBuilder) target, value);
                break;
            case 10:
                BetaBrowserMiddleClickToolUseBlock.b((ToolBuilder) target, value);
                break;
            case 11:
                BetaBrowserMouseMoveToolUseBlock.a((ToolBuilder) target, value);
                break;
            case 12:
                BetaBrowserNavigateToolUseBlock.b((ToolBuilder) target, value);
                break;
            case 13:
                BetaBrowserNewTabToolUseBlock.b((ToolBuilder) target, value);
                break;
            case 14:
                BetaBrowserReadConsoleToolUseBlock.a((ToolBuilder) target, value);
                break;
            case 15:
                BetaBrowserReadNetworkToolUseBlock.c((ToolBuilder) target, value);
                break;
            case 16:
                BetaBrowserReadPageInput.c((ToolBuilder) target, value);
                break;
            case 17:
                BetaBrowserReadPageToolUseBlock.c((ToolBuilder) target, value);
                break;
            case 18:
                BetaBrowserRightClickToolUseBlock.a((ToolBuilder) target, value);
                break;
            case 19:
                BetaBrowserScreenshotToolUseBlock.c((ToolBuilder) target, value);
                break;
            case 20:
                BetaBrowserScrollToToolUseBlock.b((ToolBuilder) target, value);
                break;
            case 21:
                BetaBrowserScrollToolUseBlock.b((ToolBuilder) target, value);
                break;
            case 22:
                // Cases 22 and 23 both reach BetaBrowserStateBlockParam, through a and d
                // respectively. The selectors index call sites rather than classes, so two numbers
                // can lead into one class.
                BetaBrowserStateBlockParam.a((ToolBuilder) target, value);
                break;
            case 23:
                BetaBrowserStateBlockParam.d((ToolBuilder) target, value);
                break;
            case 24:
                BetaBrowserSwitchTabToolUseBlock.c((ToolBuilder) target, value);
                break;
            case 25:
                // From here on, the target must be a ToolsetBuilder. A ToolBuilder that works for
                // selectors 1 to 24 fails at this cast.
                BetaBrowserToolset20260801.a((ToolsetBuilder) target, value);
                break;
            case 26:
                BetaBrowserToolset20260801.b((ToolsetBuilder) target, value);
                break;
            case 27:
                BetaBrowserToolsetConfigs.D((ToolsetBuilder) target, value);
                break;
            case 28:
                BetaBrowserToolsetConfigs.Y((ToolsetBuilder) target, value);
                break;
            // Selector 29 and every out-of-range value, negatives included, end here and call k0.
            // A wrong selector is not reported and surfaces, if at all, only as a cast failure on
            // target.
            default:
                BetaBrowserToolsetConfigs.k0((ToolsetBuilder) target, value);
                break;
        }
    }
}
