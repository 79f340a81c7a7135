/*
 * Produces a value from a static no-argument factory named a on one of thirty beta message types
 * or their nested types, chosen by an index fixed at construction. This lets one Supplier class
 * stand in for thirty separate ones. Since get takes no input and the only state is the index,
 * each instance makes the same factory call on every get. Supplier is used as a raw type, so
 * results come back as Object.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaClearToolUses20250919Edit;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250522;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250825;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260120;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260521;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultErrorCode;
import com.anthropic.models.beta.messages.BetaCompactionBlock;
import com.anthropic.models.beta.messages.BetaCompactionBlockParam;
import com.anthropic.models.beta.messages.BetaComputerScrollDirection;
import com.anthropic.models.beta.messages.BetaComputerToolUseBlock;
import com.anthropic.models.beta.messages.BetaContainerSkill;
import com.anthropic.models.beta.messages.BetaContentBlock;
import com.anthropic.models.beta.messages.BetaContentBlockParam;
import com.anthropic.models.beta.messages.BetaContentBlockSourceContent;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaContextManagementResponse;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaFallbackCreditNotApplied;
import com.anthropic.models.beta.messages.BetaFallbackCreditTokenParam;
import com.anthropic.models.beta.messages.BetaFallbackCreditUsage;
import com.anthropic.models.beta.messages.BetaFallbackParam;
import com.anthropic.models.beta.messages.BetaFallbackRefusalTrigger;
import com.anthropic.models.beta.messages.BetaImageBlockParam;
import com.anthropic.models.beta.messages.BetaImageTransformationsParam;
import com.anthropic.models.beta.messages.BetaInputTransformation;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818Command;
import com.anthropic.models.beta.messages.BetaMessageDeltaUsage;
import com.anthropic.models.beta.messages.BetaMessageParam;

import java.util.function.Supplier;

/**
 * Returns, selected by index, the result of a static factory on the
 * matching beta message enum type.
 */
public final class EnumDefaultSupplier implements Supplier {

    /**
     * Fixed once in the constructor and never changed. Values 0 to 28 select their own case, and
     * any other value, negative included, selects the default.
     */
    public final int index;

    /**
     * No range check is done here, so a bad index only shows up later as the default factory's
     * result.
     */
    public EnumDefaultSupplier(int index) {
        this.index = index;
    }

    /**
     * Because Supplier is raw, the declared return type is Object, and callers must cast the
     * result to the type they expect for their index.
     */
    @Override
    public Object get() {
        // No branch casts anything, so unlike the argument-taking dispatchers nothing here can
        // fail on a cast; any exception comes from the factory call itself.
        switch (index) {
            case 0:
                // Cases follow the owning type names in alphabetical order, from
                // BetaClearToolUses20250919Edit to BetaMessageParam. Inserting a type in order
                // would shift every later index and change what existing instances and stored
                // indexes return.
                return BetaClearToolUses20250919Edit.Trigger.Type.a();
            case 1:
                return BetaCodeExecutionTool20250522.AllowedCaller.a();
            case 2:
                return BetaCodeExecutionTool20250825.AllowedCaller.a();
            case 3:
                return BetaCodeExecutionTool20260120.AllowedCaller.a();
            case 4:
                return BetaCodeExecutionTool20260521.AllowedCaller.a();
            case 5:
                return BetaCodeExecutionToolResultErrorCode.a();
            case 6:
                return BetaCompactionBlock.ToolChange.Type.a();
            case 7:
                return BetaCompactionBlockParam.ToolChange.Type.a();
            case 8:
                return BetaComputerScrollDirection.a();
            case 9:
                return BetaComputerToolUseBlock.Name.a();
            case 10:
                return BetaContainerSkill.Type.a();
            case 11:
                return BetaContentBlock.Type.a();
            case 12:
                return BetaContentBlockParam.Type.a();
            case 13:
                return BetaContentBlockSourceContent.Type.a();
            case 14:
                return BetaContextManagementConfig.Edit.Type.a();
            case 15:
                return BetaContextManagementResponse.AppliedEdit.Type.a();
            case 16:
                return BetaDocumentBlock.Source.Type.a();
            case 17:
                return BetaFallbackCreditNotApplied.Reason.a();
            case 18:
                return BetaFallbackCreditTokenParam.Mode.a();
            case 19:
                return BetaFallbackCreditUsage.Status.Type.a();
            case 20:
                // Cases 20 and 21 both use BetaFallbackParam but different nested types, Speed and
                // Thinking.Type, so the owning class alone does not identify the result.
                return BetaFallbackParam.Speed.a();
            case 21:
                return BetaFallbackParam.Thinking.Type.a();
            case 22:
                return BetaFallbackRefusalTrigger.Category.a();
            case 23:
                return BetaImageBlockParam.Source.Type.a();
            case 24:
                return BetaImageTransformationsParam.OversizedImage.a();
            case 25:
                return BetaInputTransformation.Type.a();
            case 26:
                return BetaMemoryTool20250818.AllowedCaller.a();
            case 27:
                return BetaMemoryTool20250818Command.Command.a();
            case 28:
                return BetaMessageDeltaUsage.Iteration.Type.a();
            // Index 29 and every out-of-range index land here. For example, index 40 returns the
            // same thing as index 29, so a wrong index yields a role value rather than an error.
            default:
                return BetaMessageParam.Role.a();
        }
    }
}
