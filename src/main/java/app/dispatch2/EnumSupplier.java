/*
 * Produces a value on demand from a parameterless static helper a() on one of thirty distinct
 * messages model types, with the type fixed by an index at construction. get takes no input, so
 * the result depends only on the index and on what that helper returns. No casts happen here, so a
 * bad index cannot cause ClassCastException; it simply selects the default helper. The class
 * implements the raw Supplier, so callers receive Object and must cast the result themselves.
 */
package app.dispatch2;

import com.anthropic.models.messages.RawContentBlockDelta;
import com.anthropic.models.messages.RawContentBlockStartEvent;
import com.anthropic.models.messages.RawMessageStreamEvent;
import com.anthropic.models.messages.RefusalStopDetails;
import com.anthropic.models.messages.ServerToolUseBlock;
import com.anthropic.models.messages.ServerToolUseBlockParam;
import com.anthropic.models.messages.SkillParams;
import com.anthropic.models.messages.StopReason;
import com.anthropic.models.messages.TextCitation;
import com.anthropic.models.messages.TextCitationParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultErrorCode;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlockParam;
import com.anthropic.models.messages.ThinkingConfigAdaptive;
import com.anthropic.models.messages.ThinkingConfigEnabled;
import com.anthropic.models.messages.ThinkingConfigParam;
import com.anthropic.models.messages.Tool;
import com.anthropic.models.messages.ToolBash20250124;
import com.anthropic.models.messages.ToolChoice;
import com.anthropic.models.messages.ToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolBm25_20251119;
import com.anthropic.models.messages.ToolSearchToolRegex20251119;
import com.anthropic.models.messages.ToolSearchToolResultErrorCode;
import com.anthropic.models.messages.ToolTextEditor20250124;
import com.anthropic.models.messages.ToolTextEditor20250429;

import java.util.function.Supplier;

// Supplies the result of one of several static enum helpers, chosen by index.
public final class EnumSupplier implements Supplier {
    /**
     * Chooses which type's a() runs; values outside 0 through 28 all land on the default.
     */
    public final int index;

    public EnumSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Each get calls the helper afresh, and this object holds no cache, so repeated calls
        // return whatever the helper returns each time.
        switch (this.index) {
            case 0:
                // Indices are positional and follow the alphabetical order of the owning types, so
                // inserting a new case in that order would shift every later index and silently
                // change what existing callers get.
                return RawContentBlockDelta.Type.a();
            case 1:
                return RawContentBlockStartEvent.ContentBlock.Type.a();
            case 2:
                return RawMessageStreamEvent.Type.a();
            case 3:
                return RefusalStopDetails.Category.a();
            case 4:
                return ServerToolUseBlock.Caller.Type.a();
            case 5:
                return ServerToolUseBlock.Name.a();
            case 6:
                return ServerToolUseBlockParam.Caller.Type.a();
            case 7:
                return ServerToolUseBlockParam.Name.a();
            case 8:
                return SkillParams.Type.a();
            case 9:
                // StopReason, TextEditorCodeExecutionToolResultErrorCode and
                // ToolSearchToolResultErrorCode are called on the top-level type, not on a nested
                // one.
                return StopReason.a();
            case 10:
                return TextCitation.Type.a();
            case 11:
                return TextCitationParam.Type.a();
            case 12:
                return TextEditorCodeExecutionToolResultErrorCode.a();
            case 13:
                return TextEditorCodeExecutionViewResultBlock.FileType.a();
            case 14:
                return TextEditorCodeExecutionViewResultBlockParam.FileType.a();
            case 15:
                return ThinkingConfigAdaptive.Display.a();
            case 16:
                return ThinkingConfigEnabled.Display.a();
            case 17:
                return ThinkingConfigParam.Type.a();
            case 18:
                return Tool.AllowedCaller.a();
            case 19:
                return Tool.Type.a();
            case 20:
                return ToolBash20250124.AllowedCaller.a();
            case 21:
                return ToolChoice.Type.a();
            case 22:
                return ToolResultBlockParam.Content.Block.Type.a();
            case 23:
                return ToolSearchToolBm25_20251119.AllowedCaller.a();
            case 24:
                return ToolSearchToolBm25_20251119.Type.a();
            case 25:
                return ToolSearchToolRegex20251119.AllowedCaller.a();
            case 26:
                return ToolSearchToolRegex20251119.Type.a();
            case 27:
                return ToolSearchToolResultErrorCode.a();
            case 28:
                return ToolTextEditor20250124.AllowedCaller.a();
            default:
                // Reached by index 29 and by every unknown index, including negatives.
                return ToolTextEditor20250429.AllowedCaller.a();
        }
    }
}
