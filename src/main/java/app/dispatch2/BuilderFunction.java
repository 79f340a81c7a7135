/*
 * Turns one input value into one result by routing it through a fixed table of thirty static model
 * calls, with the branch picked once at construction and reused on every invoke. Each branch casts
 * the input to the parameter type its call expects, so the caller must pair caseIndex with a value
 * of that type. Instances of this class are also the builder argument that BuilderSetterConsumer
 * casts to BuilderFunction in its cases 2 to 11, so the two tables are used together.
 */
package app.dispatch2;

import app.functions.Transform;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.TextBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionStrReplaceResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionStrReplaceResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.messages.ThinkingConfigAdaptive;
import com.anthropic.models.messages.ThinkingConfigEnabled;
import com.anthropic.models.messages.Tool;

import java.util.List;

// Applies the model method selected by caseIndex to the given value.
public final class BuilderFunction implements Transform {
    /**
     * Fixed for the life of the instance, so one object always takes the same branch; values 0 to
     * 28 pick their own case and every other value, negatives included, falls to the default.
     */
    public final int caseIndex;

    /**
     * No range or type check is made here; an out-of-range index is accepted and only shows up
     * later as the default branch.
     */
    public BuilderFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object value) {
        // Casts are checked only at run time: a value of the wrong class throws ClassCastException
        // before the model call runs, while a null passes every cast and reaches the call
        // unchanged.
        switch (caseIndex) {
            case 0: return TextBlockParam.e((CacheControlEphemeral) value);
            // The raw List cast checks only that value is a List; the element types are not
            // checked at this point.
            case 1: return TextBlockParam.b((List) value);
            case 2: return TextBlockParam.Builder.c((List) value);
            case 3: return TextBlockParam.Builder.b((List) value);
            case 4: return TextBlockParam.Builder.a((List) value);
            case 5: return TextEditorCodeExecutionStrReplaceResultBlock.Builder.a((List) value);
            case 6: return TextEditorCodeExecutionStrReplaceResultBlock.Builder.c((List) value);
            case 7: return TextEditorCodeExecutionStrReplaceResultBlock.Builder.b((List) value);
            case 8: return TextEditorCodeExecutionStrReplaceResultBlockParam.Builder.c((List) value);
            case 9: return TextEditorCodeExecutionStrReplaceResultBlockParam.Builder.a((List) value);
            case 10: return TextEditorCodeExecutionStrReplaceResultBlockParam.Builder.b((List) value);
            // Cases 11 and 12 both accept a TextEditorCodeExecutionToolResultBlock.Content but
            // call different owners, so swapping these two indexes still passes the cast yet
            // changes the result.
            case 11: return TextEditorCodeExecutionToolResultBlock.a((TextEditorCodeExecutionToolResultBlock.Content) value);
            case 12: return TextEditorCodeExecutionToolResultBlock.Content.Deserializer.a((TextEditorCodeExecutionToolResultBlock.Content) value);
            case 13: return TextEditorCodeExecutionToolResultBlockParam.c((CacheControlEphemeral) value);
            case 14: return TextEditorCodeExecutionToolResultBlockParam.Content.Deserializer.a((TextEditorCodeExecutionToolResultBlockParam.Content) value);
            case 15: return TextEditorCodeExecutionViewResultBlock.b((TextEditorCodeExecutionViewResultBlock.FileType) value);
            case 16: return ThinkingConfigAdaptive.c((ThinkingConfigAdaptive.Display) value);
            case 17: return ThinkingConfigEnabled.c((ThinkingConfigEnabled.Display) value);
            case 18: return Tool.d((List) value);
            case 19: return Tool.h((CacheControlEphemeral) value);
            case 20: return Tool.g((List) value);
            case 21: return Tool.b((Tool.Type) value);
            case 22: return Tool.Builder.b((List) value);
            case 23: return Tool.Builder.a((List) value);
            case 24: return Tool.Builder.f((List) value);
            case 25: return Tool.Builder.d((List) value);
            case 26: return Tool.Builder.c((List) value);
            case 27: return Tool.Builder.e((List) value);
            case 28: return Tool.InputSchema.b((Tool.InputSchema.Properties) value);
            // Reached for index 29 and for any index outside 0 to 28, e.g. -1 or 100, so a
            // mistyped index yields this call rather than an error unless value is not a List.
            default: return Tool.InputSchema.Builder.c((List) value);
        }
    }
}
