/*
 * Sends one argument to one of thirty static helpers on the advisor, bash code execution and
 * browser tool model classes. The helper is picked by an int fixed at construction. invoke casts
 * the argument to the type the chosen helper takes and returns that helper's result as an Object.
 * The class holds no state besides its final index, so repeated calls on one instance always take
 * the same branch.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaAdvisorToolResultBlock;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultError;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadInput;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFindToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFormInputToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFormInputValue;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextToolUseBlock;
import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaToolUseCaller;

import functions.Transform;

import java.util.List;

/* Forwards the argument to the advisor, bash or browser tool helper selected by the case index. */
public final class ToolResultMapper implements Transform {

    @Override
    public Object invoke(Object v) {
        // Cases group by target class: 0–4 go to advisor types, 5–16 to bash code execution types,
        // and 17 onward to browser types. Any index outside 0–28 falls to the default, which casts
        // v to BetaToolUseCaller. For example, index 16 expects a
        // BetaBashCodeExecutionToolResultError.ErrorCode, and index 5 expects a List.
        return switch (caseIndex) {
            // A v of another class throws ClassCastException at the cast, before the helper is
            // called. Null passes the cast.
            case 0 -> BetaAdvisorToolResultBlock.b((BetaAdvisorToolResultBlock.Content) v);
            case 1 -> BetaAdvisorToolResultBlock.Content.Deserializer.a((BetaAdvisorToolResultBlock.Content) v);
            case 2 -> BetaAdvisorToolResultBlockParam.a((BetaCacheControlEphemeral) v);
            case 3 -> BetaAdvisorToolResultBlockParam.Content.Deserializer.a((BetaAdvisorToolResultBlockParam.Content) v);
            case 4 -> BetaAdvisorToolResultError.a((BetaAdvisorToolResultError.ErrorCode) v);
            // Raw List casts only check that v is a List, so a list with any element type gets
            // past this point.
            case 5 -> BetaBashCodeExecutionResultBlock.a((List) v);
            case 6 -> BetaBashCodeExecutionResultBlock.Builder.b((List) v);
            case 7 -> BetaBashCodeExecutionResultBlock.Builder.c((List) v);
            case 8 -> BetaBashCodeExecutionResultBlock.Builder.a((List) v);
            case 9 -> BetaBashCodeExecutionResultBlockParam.Builder.a((List) v);
            case 10 -> BetaBashCodeExecutionResultBlockParam.Builder.b((List) v);
            case 11 -> BetaBashCodeExecutionResultBlockParam.Builder.c((List) v);
            case 12 -> BetaBashCodeExecutionToolResultBlock.b((BetaBashCodeExecutionToolResultBlock.Content) v);
            case 13 -> BetaBashCodeExecutionToolResultBlock.Content.Deserializer.a((BetaBashCodeExecutionToolResultBlock.Content) v);
            case 14 -> BetaBashCodeExecutionToolResultBlockParam.c((BetaCacheControlEphemeral) v);
            case 15 -> BetaBashCodeExecutionToolResultBlockParam.Content.Deserializer.a((BetaBashCodeExecutionToolResultBlockParam.Content) v);
            case 16 -> BetaBashCodeExecutionToolResultError.a((BetaBashCodeExecutionToolResultError.ErrorCode) v);
            // Browser cases 17, 18, 25, 26, 27 and the default all take the same BetaToolUseCaller
            // type. A value of that type fits any of them, so the index alone decides which
            // class's helper receives it.
            case 17 -> BetaBrowserCloseTabToolUseBlock.a((BetaToolUseCaller) v);
            case 18 -> BetaBrowserDoubleClickToolUseBlock.b((BetaToolUseCaller) v);
            case 19 -> BetaBrowserFileUploadInput.Builder.e((List) v);
            case 20 -> BetaBrowserFileUploadInput.Builder.c((List) v);
            case 21 -> BetaBrowserFileUploadInput.Builder.f((List) v);
            case 22 -> BetaBrowserFileUploadInput.Builder.b((List) v);
            case 23 -> BetaBrowserFileUploadInput.Builder.d((List) v);
            case 24 -> BetaBrowserFileUploadInput.Builder.a((List) v);
            case 25 -> BetaBrowserFileUploadToolUseBlock.c((BetaToolUseCaller) v);
            case 26 -> BetaBrowserFindToolUseBlock.a((BetaToolUseCaller) v);
            case 27 -> BetaBrowserFormInputToolUseBlock.a((BetaToolUseCaller) v);
            // Case 28 is the only browser case that takes a BetaBrowserFormInputValue, passing it
            // to that type's Deserializer helper.
            case 28 -> BetaBrowserFormInputValue.Deserializer.a((BetaBrowserFormInputValue) v);
            default -> BetaBrowserGetPageTextToolUseBlock.a((BetaToolUseCaller) v);
        };
    }

    /**
     * The index is final and not range-checked. An out-of-range value is accepted and behaves like
     * the default.
     */
    public ToolResultMapper(int caseIndex) { this.caseIndex = caseIndex; }
    public final int caseIndex;
}
