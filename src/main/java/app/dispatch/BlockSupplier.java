/*
 * Wraps one object and an integer selector so that a later call with no arguments can run one of
 * thirty static helpers on that object. The constructor fixes both fields. invoke reads selector,
 * casts value to the class that case names, and returns whatever that helper returns. Selectors 0
 * to 28 each have their own case, and every other int, negatives included, reaches the last
 * helper. Nothing is computed until invoke runs, and each call dispatches again, so calling it
 * twice runs the helper twice.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaBashCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabConfig;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabInput;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserCoordinateTarget;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickInput;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadConfig;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadInput;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFindConfig;
import com.anthropic.models.beta.messages.BetaBrowserFindInput;
import com.anthropic.models.beta.messages.BetaBrowserFindToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFormInputConfig;
import com.anthropic.models.beta.messages.BetaBrowserFormInputInput;
import com.anthropic.models.beta.messages.BetaBrowserFormInputToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextConfig;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextInput;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoldKeyConfig;
import com.anthropic.models.beta.messages.BetaBrowserHoldKeyInput;
import com.anthropic.models.beta.messages.BetaBrowserHoldKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoverConfig;
import com.anthropic.models.beta.messages.BetaBrowserHoverInput;
import com.anthropic.models.beta.messages.BetaBrowserHoverToolUseBlock;

/**
 * Supplier that computes a value from the held block object, using the helper picked by the selector.
 */
public final class BlockSupplier implements functions.ValueSupplier {

    /**
     * Picks the case in invoke. The number is never range-checked, so an out-of-range selector is
     * not rejected; it falls into the default case.
     */
    public final int selector;
    /**
     * Held as Object. Its runtime type must match the class cast in the case that selector picks,
     * or invoke throws ClassCastException. For example, selector 8 needs a
     * BetaBrowserCoordinateTarget.
     */
    public final Object value;

    /**
     * The argument order is value then selector, the reverse of the BrowserToolsetConsumer and
     * ParamSetterConsumer2 constructors. Neither argument is checked, and a null value passes any
     * of the casts below unchanged.
     */
    public BlockSupplier(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    /**
     * The helper's result is returned as is, with no wrapping or caching, so the return type seen
     * by callers depends entirely on selector.
     */
    @Override
    public Object invoke() {
        // Example: selector 3 casts value to BetaBashCodeExecutionToolResultError and returns its
        // b result. Selector 30 or -1 skips every numbered case and runs the default.
        switch (selector) {
            case 0:
                return BetaBashCodeExecutionResultBlockParam.a((BetaBashCodeExecutionResultBlockParam) value);
            case 1:
                return BetaBashCodeExecutionToolResultBlock.a((BetaBashCodeExecutionToolResultBlock) value);
            case 2:
                return BetaBashCodeExecutionToolResultBlockParam.b((BetaBashCodeExecutionToolResultBlockParam) value);
            case 3:
                return BetaBashCodeExecutionToolResultError.b((BetaBashCodeExecutionToolResultError) value);
            case 4:
                return BetaBashCodeExecutionToolResultErrorParam.a((BetaBashCodeExecutionToolResultErrorParam) value);
            case 5:
                return BetaBrowserCloseTabConfig.a((BetaBrowserCloseTabConfig) value);
            case 6:
                return BetaBrowserCloseTabInput.a((BetaBrowserCloseTabInput) value);
            case 7:
                // The helper letter does not line up across related classes: tool-use blocks use b
                // or c, while the matching config and input classes use a. Each case must name the
                // exact static method on its own class.
                return BetaBrowserCloseTabToolUseBlock.b((BetaBrowserCloseTabToolUseBlock) value);
            case 8:
                return BetaBrowserCoordinateTarget.a((BetaBrowserCoordinateTarget) value);
            case 9:
                return BetaBrowserDoubleClickConfig.a((BetaBrowserDoubleClickConfig) value);
            case 10:
                return BetaBrowserDoubleClickInput.a((BetaBrowserDoubleClickInput) value);
            case 11:
                return BetaBrowserDoubleClickToolUseBlock.c((BetaBrowserDoubleClickToolUseBlock) value);
            case 12:
                return BetaBrowserFileUploadConfig.a((BetaBrowserFileUploadConfig) value);
            case 13:
                return BetaBrowserFileUploadInput.a((BetaBrowserFileUploadInput) value);
            case 14:
                return BetaBrowserFileUploadToolUseBlock.a((BetaBrowserFileUploadToolUseBlock) value);
            case 15:
                return BetaBrowserFindConfig.a((BetaBrowserFindConfig) value);
            case 16:
                return BetaBrowserFindInput.a((BetaBrowserFindInput) value);
            case 17:
                return BetaBrowserFindToolUseBlock.c((BetaBrowserFindToolUseBlock) value);
            case 18:
                return BetaBrowserFormInputConfig.a((BetaBrowserFormInputConfig) value);
            case 19:
                return BetaBrowserFormInputInput.a((BetaBrowserFormInputInput) value);
            case 20:
                return BetaBrowserFormInputToolUseBlock.c((BetaBrowserFormInputToolUseBlock) value);
            case 21:
                return BetaBrowserGetPageTextConfig.a((BetaBrowserGetPageTextConfig) value);
            case 22:
                return BetaBrowserGetPageTextInput.a((BetaBrowserGetPageTextInput) value);
            case 23:
                return BetaBrowserGetPageTextToolUseBlock.b((BetaBrowserGetPageTextToolUseBlock) value);
            case 24:
                return BetaBrowserHoldKeyConfig.a((BetaBrowserHoldKeyConfig) value);
            case 25:
                return BetaBrowserHoldKeyInput.a((BetaBrowserHoldKeyInput) value);
            case 26:
                return BetaBrowserHoldKeyToolUseBlock.b((BetaBrowserHoldKeyToolUseBlock) value);
            case 27:
                return BetaBrowserHoverConfig.a((BetaBrowserHoverConfig) value);
            case 28:
                return BetaBrowserHoverInput.a((BetaBrowserHoverInput) value);
            // Handles selector 29 and every value outside 0 to 28. A mistyped selector paired with
            // a BetaBrowserHoverToolUseBlock still runs here without complaint, while any other
            // non-null value fails at the cast.
            default:
                return BetaBrowserHoverToolUseBlock.c((BetaBrowserHoverToolUseBlock) value);
        }
    }
}
