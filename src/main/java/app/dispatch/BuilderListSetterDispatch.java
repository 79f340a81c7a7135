/*
 * Maps one fixed index to one static call on a beta message type or its nested Builder, so a
 * single Transform object can stand for any of thirty single-argument calls, 29 reached by case
 * label and one by default. The index is set once in the constructor and read on every invoke, so
 * each instance routes to the same call every time. The argument is cast to the parameter type of
 * the chosen call: a raw List for most cases, a BetaCacheCreation for case 3, and a
 * BetaToolUseCaller for the tool-use block cases. The call's result is returned as is.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.messages.BetaCompactionBlockParam;
import com.anthropic.models.beta.messages.BetaCompactionIterationUsage;
import com.anthropic.models.beta.messages.BetaComputerCursorPositionToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerDoubleClickInput;
import com.anthropic.models.beta.messages.BetaComputerDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerHoldKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftClickDragInput;
import com.anthropic.models.beta.messages.BetaComputerLeftClickDragToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftClickInput;
import com.anthropic.models.beta.messages.BetaComputerLeftClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseDownToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseUpToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerMiddleClickInput;
import com.anthropic.models.beta.messages.BetaComputerMiddleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerMouseMoveInput;
import com.anthropic.models.beta.messages.BetaToolUseCaller;

import java.util.List;

import functions.Transform;

/**
 * Passes the argument, selected by index, to a static helper of the
 * matching beta message type or its builder.
 */
public final class BuilderListSetterDispatch implements Transform {

    /**
     * Public but final, so it can be read but never changed after construction. Values 0 to 28
     * pick their own case, and any other value, negative ones included, reaches the default
     * branch.
     */
    public final int index;

    /**
     * Any int is accepted without a check, so an out-of-range index does not fail here and instead
     * selects the default call later in invoke.
     */
    public BuilderListSetterDispatch(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object arg) {
        // Each branch casts before it calls, so an argument of the wrong type throws
        // ClassCastException in the taken branch, while a null argument passes any cast and
        // reaches the helper as null. The List casts are raw, so element types are not checked
        // here.
        switch (index) {
            case 0:
                // Helper letters do not follow case order: index 0 reaches c and index 2 reaches a
                // on the same Builder, so an index must be matched by its case label.
                return BetaCompactionBlockParam.Builder.c((List) arg);
            case 1:
                return BetaCompactionBlockParam.Builder.b((List) arg);
            case 2:
                return BetaCompactionBlockParam.Builder.a((List) arg);
            case 3:
                // This is the only case whose argument is cast to BetaCacheCreation, so passing a
                // List at index 3 fails at this cast.
                return BetaCompactionIterationUsage.c((BetaCacheCreation) arg);
            case 4:
                // The tool-use block cases (4, 8, 9, 10, 17, 21, 22, 23 and 27) take a
                // BetaToolUseCaller rather than a List, so those indexes must be paired with a
                // caller object.
                return BetaComputerCursorPositionToolUseBlock.b((BetaToolUseCaller) arg);
            case 5:
                return BetaComputerDoubleClickInput.Builder.c((List) arg);
            case 6:
                return BetaComputerDoubleClickInput.Builder.b((List) arg);
            case 7:
                return BetaComputerDoubleClickInput.Builder.a((List) arg);
            case 8:
                return BetaComputerDoubleClickToolUseBlock.c((BetaToolUseCaller) arg);
            case 9:
                return BetaComputerHoldKeyToolUseBlock.b((BetaToolUseCaller) arg);
            case 10:
                return BetaComputerKeyToolUseBlock.b((BetaToolUseCaller) arg);
            case 11:
                // Cases 11 to 16 cover six helpers of one Builder, the longest run in this switch,
                // and their letters run b, d, e, c, f, a.
                return BetaComputerLeftClickDragInput.Builder.b((List) arg);
            case 12:
                return BetaComputerLeftClickDragInput.Builder.d((List) arg);
            case 13:
                return BetaComputerLeftClickDragInput.Builder.e((List) arg);
            case 14:
                return BetaComputerLeftClickDragInput.Builder.c((List) arg);
            case 15:
                return BetaComputerLeftClickDragInput.Builder.f((List) arg);
            case 16:
                return BetaComputerLeftClickDragInput.Builder.a((List) arg);
            case 17:
                return BetaComputerLeftClickDragToolUseBlock.b((BetaToolUseCaller) arg);
            case 18:
                return BetaComputerLeftClickInput.Builder.a((List) arg);
            case 19:
                return BetaComputerLeftClickInput.Builder.c((List) arg);
            case 20:
                return BetaComputerLeftClickInput.Builder.b((List) arg);
            case 21:
                return BetaComputerLeftClickToolUseBlock.a((BetaToolUseCaller) arg);
            case 22:
                return BetaComputerLeftMouseDownToolUseBlock.a((BetaToolUseCaller) arg);
            case 23:
                return BetaComputerLeftMouseUpToolUseBlock.c((BetaToolUseCaller) arg);
            case 24:
                return BetaComputerMiddleClickInput.Builder.a((List) arg);
            case 25:
                return BetaComputerMiddleClickInput.Builder.b((List) arg);
            case 26:
                return BetaComputerMiddleClickInput.Builder.c((List) arg);
            case 27:
                return BetaComputerMiddleClickToolUseBlock.b((BetaToolUseCaller) arg);
            case 28:
                return BetaComputerMouseMoveInput.Builder.c((List) arg);
            // Reached by index 29 and by every value outside 0 to 28. For example, index 30 and
            // index -1 both call this helper, so a mistyped index returns a result instead of
            // failing.
            default:
                return BetaComputerMouseMoveInput.Builder.b((List) arg);
        }
    }
}
