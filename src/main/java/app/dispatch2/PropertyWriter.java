/*
 * Pairs one model object with one case number as a no-argument supplier, so that a later invoke
 * passes that object to the matching static method and returns its result. Each of the thirty
 * branches casts target to the exact class whose method it calls, from SearchResultBlockParam
 * through ThinkingConfigAdaptive, so the object and the index must agree. Nothing is cached: the
 * call happens at invoke time rather than at construction, and each invoke repeats it against the
 * same stored target.
 */
package app.dispatch2;

import app.functions.ValueSupplier;
import com.anthropic.models.messages.SearchResultBlockParam;
import com.anthropic.models.messages.ServerToolCaller;
import com.anthropic.models.messages.ServerToolCaller20260120;
import com.anthropic.models.messages.ServerToolUsage;
import com.anthropic.models.messages.ServerToolUseBlock;
import com.anthropic.models.messages.ServerToolUseBlockParam;
import com.anthropic.models.messages.SignatureDelta;
import com.anthropic.models.messages.SkillParams;
import com.anthropic.models.messages.StructuredContentBlock;
import com.anthropic.models.messages.StructuredMessage;
import com.anthropic.models.messages.StructuredTextBlock;
import com.anthropic.models.messages.SystemMessageParam;
import com.anthropic.models.messages.TextBlock;
import com.anthropic.models.messages.TextBlockParam;
import com.anthropic.models.messages.TextDelta;
import com.anthropic.models.messages.TextEditorCodeExecutionCreateResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionCreateResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionStrReplaceResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionStrReplaceResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultError;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultErrorParam;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlockParam;
import com.anthropic.models.messages.ThinkingBlock;
import com.anthropic.models.messages.ThinkingBlockParam;
import com.anthropic.models.messages.ThinkingConfigAdaptive;

// Calls the model method selected by caseIndex on target.
public final class PropertyWriter implements ValueSupplier {
    /**
     * Selects the branch; values outside 0 to 28 all go to the default.
     */
    public final int caseIndex;
    /**
     * Stored as a plain Object and cast only when invoke runs, so a mismatched type is not caught
     * at construction but on the first invoke.
     */
    public final Object target;

    /**
     * Target comes first here, the reverse of the BuilderSetterConsumer constructor, so callers
     * moving between these classes must watch the argument order.
     */
    public PropertyWriter(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Each case casts target to the class that owns the called method; a wrong class raises
        // ClassCastException, and a null target passes the cast and is handed to the method as is.
        switch (caseIndex) {
            case 0: return SearchResultBlockParam.c((SearchResultBlockParam) target);
            case 1: return ServerToolCaller.a((ServerToolCaller) target);
            case 2: return ServerToolCaller20260120.a((ServerToolCaller20260120) target);
            case 3: return ServerToolUsage.a((ServerToolUsage) target);
            case 4: return ServerToolUseBlock.a((ServerToolUseBlock) target);
            // Nested types such as ServerToolUseBlock.Input have their own index, separate from
            // the enclosing class's case 4, because target must be the nested instance itself.
            case 5: return ServerToolUseBlock.Input.a((ServerToolUseBlock.Input) target);
            case 6: return ServerToolUseBlockParam.d((ServerToolUseBlockParam) target);
            case 7: return ServerToolUseBlockParam.Input.a((ServerToolUseBlockParam.Input) target);
            case 8: return SignatureDelta.a((SignatureDelta) target);
            case 9: return SkillParams.a((SkillParams) target);
            case 10: return StructuredContentBlock.a((StructuredContentBlock) target);
            case 11: return StructuredMessage.a((StructuredMessage) target);
            case 12: return StructuredTextBlock.b((StructuredTextBlock) target);
            case 13: return SystemMessageParam.a((SystemMessageParam) target);
            case 14: return TextBlock.a((TextBlock) target);
            // Case 15 takes a TextBlockParam target, while the TextBlockParam rows in
            // BuilderFunction take a List or CacheControlEphemeral; the tables are numbered
            // independently, so the same number means different calls in each.
            case 15: return TextBlockParam.a((TextBlockParam) target);
            case 16: return TextDelta.a((TextDelta) target);
            case 17: return TextEditorCodeExecutionCreateResultBlock.a((TextEditorCodeExecutionCreateResultBlock) target);
            case 18: return TextEditorCodeExecutionCreateResultBlockParam.a((TextEditorCodeExecutionCreateResultBlockParam) target);
            case 19: return TextEditorCodeExecutionStrReplaceResultBlock.a((TextEditorCodeExecutionStrReplaceResultBlock) target);
            case 20: return TextEditorCodeExecutionStrReplaceResultBlockParam.a((TextEditorCodeExecutionStrReplaceResultBlockParam) target);
            case 21: return TextEditorCodeExecutionToolResultBlock.b((TextEditorCodeExecutionToolResultBlock) target);
            case 22: return TextEditorCodeExecutionToolResultBlockParam.b((TextEditorCodeExecutionToolResultBlockParam) target);
            case 23: return TextEditorCodeExecutionToolResultError.a((TextEditorCodeExecutionToolResultError) target);
            case 24: return TextEditorCodeExecutionToolResultErrorParam.a((TextEditorCodeExecutionToolResultErrorParam) target);
            case 25: return TextEditorCodeExecutionViewResultBlock.a((TextEditorCodeExecutionViewResultBlock) target);
            case 26: return TextEditorCodeExecutionViewResultBlockParam.a((TextEditorCodeExecutionViewResultBlockParam) target);
            case 27: return ThinkingBlock.a((ThinkingBlock) target);
            case 28: return ThinkingBlockParam.a((ThinkingBlockParam) target);
            // Index 29 and every out-of-range value end here, e.g. -3 with a
            // ThinkingConfigAdaptive target returns this call's result instead of failing.
            default: return ThinkingConfigAdaptive.b((ThinkingConfigAdaptive) target);
        }
    }
}
