/*
 * Feeds each accepted value, together with a builder object fixed at construction, into one of
 * thirty static model calls chosen by caseIndex, and discards any result, so each call matters
 * only for its effects. The builder field is typed as Transform, yet each branch casts it to a
 * concrete class: cases 0 and 1 expect DefaultItemType, 2 to 11 expect BuilderFunction, 12 to 22
 * expect BashBuilder, and 23 onward expect TextEditorBuilder. Construction checks none of this, so
 * the caller must choose caseIndex and builder together.
 */
package app.dispatch2;

import app.functions.Transform;
import com.anthropic.models.messages.ServerToolUseBlockParam;
import com.anthropic.models.messages.TextBlock;
import com.anthropic.models.messages.TextBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.ThinkingConfigAdaptive;
import com.anthropic.models.messages.ThinkingConfigEnabled;
import com.anthropic.models.messages.Tool;
import com.anthropic.models.messages.ToolBash20250124;
import com.anthropic.models.messages.ToolReferenceBlockParam;
import com.anthropic.models.messages.ToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolBm25_20251119;
import com.anthropic.models.messages.ToolSearchToolRegex20251119;
import com.anthropic.models.messages.ToolSearchToolResultBlockParam;
import com.anthropic.models.messages.ToolTextEditor20250124;
import com.anthropic.models.messages.ToolTextEditor20250429;
import com.anthropic.models.messages.ToolTextEditor20250728;

import java.util.function.Consumer;

// Passes the builder and the accepted value to the model method selected by caseIndex.
public final class BuilderSetterConsumer implements Consumer {
    /**
     * Chosen once; indexes above 28 or below 0 all take the default branch.
     */
    public final int caseIndex;
    /**
     * Handed to the selected method on every call to accept; the field is final, so one consumer
     * always works against the same builder object.
     */
    public final Transform builder;

    /**
     * Argument order here is index first, the reverse of PropertyWriter and VisibilityFlag, which
     * take the target first.
     */
    public BuilderSetterConsumer(int caseIndex, Transform builder) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public void accept(Object value) {
        // A builder of the wrong class throws ClassCastException at its cast, before the model
        // method runs; the value itself is passed on as a plain Object with no cast or null check
        // here.
        switch (caseIndex) {
            case 0: ServerToolUseBlockParam.c((DefaultItemType) builder, value); break;
            case 1: TextBlock.d((DefaultItemType) builder, value); break;
            // From here through case 11 the builder must be a BuilderFunction, which ties this
            // table to the one in BuilderFunction.
            case 2: TextBlockParam.d((BuilderFunction) builder, value); break;
            case 3: TextBlockParam.c((BuilderFunction) builder, value); break;
            case 4: TextEditorCodeExecutionToolResultBlockParam.a((BuilderFunction) builder, value); break;
            case 5: ThinkingConfigAdaptive.a((BuilderFunction) builder, value); break;
            case 6: ThinkingConfigEnabled.a((BuilderFunction) builder, value); break;
            case 7: Tool.i((BuilderFunction) builder, value); break;
            case 8: Tool.e((BuilderFunction) builder, value); break;
            case 9: Tool.a((BuilderFunction) builder, value); break;
            case 10: Tool.c((BuilderFunction) builder, value); break;
            case 11: Tool.InputSchema.c((BuilderFunction) builder, value); break;
            // Cases 12 to 22 all expect a BashBuilder, including the owners
            // ToolReferenceBlockParam, ToolResultBlockParam and the tool-search classes.
            case 12: ToolBash20250124.f((BashBuilder) builder, value); break;
            case 13: ToolBash20250124.g((BashBuilder) builder, value); break;
            case 14: ToolBash20250124.d((BashBuilder) builder, value); break;
            case 15: ToolReferenceBlockParam.c((BashBuilder) builder, value); break;
            case 16: ToolResultBlockParam.c((BashBuilder) builder, value); break;
            case 17: ToolResultBlockParam.a((BashBuilder) builder, value); break;
            case 18: ToolSearchToolBm25_20251119.c((BashBuilder) builder, value); break;
            case 19: ToolSearchToolBm25_20251119.e((BashBuilder) builder, value); break;
            case 20: ToolSearchToolRegex20251119.b((BashBuilder) builder, value); break;
            case 21: ToolSearchToolRegex20251119.c((BashBuilder) builder, value); break;
            case 22: ToolSearchToolResultBlockParam.b((BashBuilder) builder, value); break;
            // From here on the builder must be a TextEditorBuilder.
            case 23: ToolTextEditor20250124.f((TextEditorBuilder) builder, value); break;
            case 24: ToolTextEditor20250124.e((TextEditorBuilder) builder, value); break;
            case 25: ToolTextEditor20250124.a((TextEditorBuilder) builder, value); break;
            case 26: ToolTextEditor20250429.g((TextEditorBuilder) builder, value); break;
            case 27: ToolTextEditor20250429.d((TextEditorBuilder) builder, value); break;
            case 28: ToolTextEditor20250429.f((TextEditorBuilder) builder, value); break;
            // Covers index 29 and every out-of-range index, so any such consumer needs a
            // TextEditorBuilder or the cast fails.
            default: ToolTextEditor20250728.e((TextEditorBuilder) builder, value); break;
        }
    }
}
