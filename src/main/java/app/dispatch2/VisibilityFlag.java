/*
 * Same deferred-call shape as PropertyWriter with a different table: the constructor stores a
 * model object and a case number, and invoke later passes that object to one of thirty static
 * methods across the thinking-config, tool, tool-choice, tool-search and text-editor classes and
 * returns the result. Every branch casts target to the class that owns its method, so index and
 * object must match. The call is made afresh on each invoke, always against the same stored
 * target.
 */
package app.dispatch2;

import app.functions.ValueSupplier;
import com.anthropic.models.messages.ThinkingConfigBetweenTools;
import com.anthropic.models.messages.ThinkingConfigDisabled;
import com.anthropic.models.messages.ThinkingConfigEnabled;
import com.anthropic.models.messages.ThinkingDelta;
import com.anthropic.models.messages.Tool;
import com.anthropic.models.messages.ToolBash20250124;
import com.anthropic.models.messages.ToolChoiceAny;
import com.anthropic.models.messages.ToolChoiceAuto;
import com.anthropic.models.messages.ToolChoiceNone;
import com.anthropic.models.messages.ToolChoiceTool;
import com.anthropic.models.messages.ToolReferenceBlock;
import com.anthropic.models.messages.ToolReferenceBlockParam;
import com.anthropic.models.messages.ToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolBm25_20251119;
import com.anthropic.models.messages.ToolSearchToolRegex20251119;
import com.anthropic.models.messages.ToolSearchToolResultBlock;
import com.anthropic.models.messages.ToolSearchToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolResultError;
import com.anthropic.models.messages.ToolSearchToolResultErrorParam;
import com.anthropic.models.messages.ToolSearchToolSearchResultBlock;
import com.anthropic.models.messages.ToolSearchToolSearchResultBlockParam;
import com.anthropic.models.messages.ToolTextEditor20250124;
import com.anthropic.models.messages.ToolTextEditor20250429;
import com.anthropic.models.messages.ToolTextEditor20250728;

// Calls the model method selected by caseIndex on target.
public final class VisibilityFlag implements ValueSupplier {
    /**
     * Branch selector; these indexes are unrelated to PropertyWriter's, and any value outside 0 to
     * 28 takes the default.
     */
    public final int caseIndex;
    /**
     * Kept uncast until invoke, so a wrong object type surfaces only when invoke runs.
     */
    public final Object target;

    /**
     * Accepts any object and any int without checks; mistakes appear only at invoke.
     */
    public VisibilityFlag(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // A target of the wrong class throws ClassCastException; a null target passes its cast and
        // is handed to the method unchanged.
        switch (caseIndex) {
            case 0: return ThinkingConfigBetweenTools.a((ThinkingConfigBetweenTools) target);
            case 1: return ThinkingConfigDisabled.a((ThinkingConfigDisabled) target);
            case 2: return ThinkingConfigEnabled.b((ThinkingConfigEnabled) target);
            case 3: return ThinkingDelta.a((ThinkingDelta) target);
            case 4: return Tool.f((Tool) target);
            // Cases 5 to 7 expect instances of nested types of Tool, not a Tool itself as in case
            // 4.
            case 5: return Tool.InputExample.a((Tool.InputExample) target);
            case 6: return Tool.InputSchema.a((Tool.InputSchema) target);
            case 7: return Tool.InputSchema.Properties.a((Tool.InputSchema.Properties) target);
            // ToolBash20250124 and its InputExample take the adjacent indexes 8 and 9, a pairing
            // repeated for the text-editor classes at 25 to 28.
            case 8: return ToolBash20250124.b((ToolBash20250124) target);
            case 9: return ToolBash20250124.InputExample.a((ToolBash20250124.InputExample) target);
            case 10: return ToolChoiceAny.a((ToolChoiceAny) target);
            case 11: return ToolChoiceAuto.a((ToolChoiceAuto) target);
            case 12: return ToolChoiceNone.a((ToolChoiceNone) target);
            case 13: return ToolChoiceTool.a((ToolChoiceTool) target);
            case 14: return ToolReferenceBlock.a((ToolReferenceBlock) target);
            case 15: return ToolReferenceBlockParam.a((ToolReferenceBlockParam) target);
            case 16: return ToolResultBlockParam.b((ToolResultBlockParam) target);
            case 17: return ToolSearchToolBm25_20251119.d((ToolSearchToolBm25_20251119) target);
            case 18: return ToolSearchToolRegex20251119.e((ToolSearchToolRegex20251119) target);
            case 19: return ToolSearchToolResultBlock.a((ToolSearchToolResultBlock) target);
            case 20: return ToolSearchToolResultBlockParam.a((ToolSearchToolResultBlockParam) target);
            case 21: return ToolSearchToolResultError.a((ToolSearchToolResultError) target);
            case 22: return ToolSearchToolResultErrorParam.a((ToolSearchToolResultErrorParam) target);
            case 23: return ToolSearchToolSearchResultBlock.a((ToolSearchToolSearchResultBlock) target);
            case 24: return ToolSearchToolSearchResultBlockParam.a((ToolSearchToolSearchResultBlockParam) target);
            case 25: return ToolTextEditor20250124.c((ToolTextEditor20250124) target);
            case 26: return ToolTextEditor20250124.InputExample.a((ToolTextEditor20250124.InputExample) target);
            case 27: return ToolTextEditor20250429.e((ToolTextEditor20250429) target);
            case 28: return ToolTextEditor20250429.InputExample.a((ToolTextEditor20250429.InputExample) target);
            // Index 29 and every out-of-range index, e.g. 42, land here and need a
            // ToolTextEditor20250728 target.
            default: return ToolTextEditor20250728.a((ToolTextEditor20250728) target);
        }
    }
}
