/*
 * Defers one static call on a citation, clear-edit, code execution or compaction type until
 * invoke, holding both the object to pass and the index of the call. Both are fixed in the
 * constructor and invoke takes no argument, so each instance makes the same call with the same
 * target every time it runs. Thirty calls are reachable, 29 by case label and one by default. In
 * every branch the target is cast to the same class whose static helper is called, so the index
 * and the target's class must agree. Since the target is stored as Object and cast only in invoke,
 * a mismatched target is accepted at construction and fails later with ClassCastException.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCitationContentBlockLocationParam;
import com.anthropic.models.beta.messages.BetaCitationPageLocation;
import com.anthropic.models.beta.messages.BetaCitationPageLocationParam;
import com.anthropic.models.beta.messages.BetaCitationSearchResultLocation;
import com.anthropic.models.beta.messages.BetaCitationSearchResultLocationParam;
import com.anthropic.models.beta.messages.BetaCitationWebSearchResultLocationParam;
import com.anthropic.models.beta.messages.BetaCitationsConfigParam;
import com.anthropic.models.beta.messages.BetaCitationsDelta;
import com.anthropic.models.beta.messages.BetaCitationsWebSearchResultLocation;
import com.anthropic.models.beta.messages.BetaClearThinking20251015Edit;
import com.anthropic.models.beta.messages.BetaClearThinking20251015EditResponse;
import com.anthropic.models.beta.messages.BetaClearToolUses20250919Edit;
import com.anthropic.models.beta.messages.BetaClearToolUses20250919EditResponse;
import com.anthropic.models.beta.messages.BetaCodeExecutionOutputBlock;
import com.anthropic.models.beta.messages.BetaCodeExecutionOutputBlockParam;
import com.anthropic.models.beta.messages.BetaCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250522;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250825;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260120;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260521;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaCompact20260112Edit;
import com.anthropic.models.beta.messages.BetaCompactionBlock;
import com.anthropic.models.beta.messages.BetaCompactionBlockParam;
import com.anthropic.models.beta.messages.BetaCompactionConfig;
import com.anthropic.models.beta.messages.BetaCompactionContentBlockDelta;

import functions.ValueSupplier;

/**
 * Calls, selected by index, a static helper of the matching beta message
 * type with the held target.
 */
public final class ParamValidationTask implements ValueSupplier {

    /**
     * Final, so the chosen call cannot change after construction. Values outside 0 to 28 select
     * the default call.
     */
    public final int index;
    /**
     * The reference is stored as passed, with no cast or null check. A null target passes every
     * cast in invoke and reaches the helper as null.
     */
    public final Object target;

    /**
     * The parameters come as target then index, the reverse of the field order. Neither is range-
     * or type-checked here.
     */
    public ParamValidationTask(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Helper letters vary between similar types. For example, index 9 calls b on
        // BetaClearThinking20251015Edit while index 10 calls a on its response type, so each index
        // must be matched by its case label, not by the letter.
        switch (index) {
            case 0:
                return BetaCitationContentBlockLocationParam.a((BetaCitationContentBlockLocationParam) target);
            case 1:
                return BetaCitationPageLocation.a((BetaCitationPageLocation) target);
            case 2:
                return BetaCitationPageLocationParam.a((BetaCitationPageLocationParam) target);
            case 3:
                return BetaCitationSearchResultLocation.a((BetaCitationSearchResultLocation) target);
            case 4:
                return BetaCitationSearchResultLocationParam.a((BetaCitationSearchResultLocationParam) target);
            case 5:
                return BetaCitationWebSearchResultLocationParam.a((BetaCitationWebSearchResultLocationParam) target);
            case 6:
                return BetaCitationsConfigParam.a((BetaCitationsConfigParam) target);
            case 7:
                return BetaCitationsDelta.a((BetaCitationsDelta) target);
            case 8:
                return BetaCitationsWebSearchResultLocation.a((BetaCitationsWebSearchResultLocation) target);
            case 9:
                return BetaClearThinking20251015Edit.b((BetaClearThinking20251015Edit) target);
            case 10:
                return BetaClearThinking20251015EditResponse.a((BetaClearThinking20251015EditResponse) target);
            case 11:
                return BetaClearToolUses20250919Edit.a((BetaClearToolUses20250919Edit) target);
            case 12:
                return BetaClearToolUses20250919EditResponse.a((BetaClearToolUses20250919EditResponse) target);
            case 13:
                return BetaCodeExecutionOutputBlock.a((BetaCodeExecutionOutputBlock) target);
            case 14:
                return BetaCodeExecutionOutputBlockParam.a((BetaCodeExecutionOutputBlockParam) target);
            case 15:
                return BetaCodeExecutionResultBlock.a((BetaCodeExecutionResultBlock) target);
            case 16:
                return BetaCodeExecutionResultBlockParam.a((BetaCodeExecutionResultBlockParam) target);
            case 17:
                // Cases 17 to 20 are the four code execution tool types in the order of their date
                // suffixes, and each uses its own helper letter: c, d, c and a.
                return BetaCodeExecutionTool20250522.c((BetaCodeExecutionTool20250522) target);
            case 18:
                return BetaCodeExecutionTool20250825.d((BetaCodeExecutionTool20250825) target);
            case 19:
                return BetaCodeExecutionTool20260120.c((BetaCodeExecutionTool20260120) target);
            case 20:
                return BetaCodeExecutionTool20260521.a((BetaCodeExecutionTool20260521) target);
            case 21:
                return BetaCodeExecutionToolResultBlock.a((BetaCodeExecutionToolResultBlock) target);
            case 22:
                return BetaCodeExecutionToolResultBlockParam.c((BetaCodeExecutionToolResultBlockParam) target);
            case 23:
                return BetaCodeExecutionToolResultError.a((BetaCodeExecutionToolResultError) target);
            case 24:
                return BetaCodeExecutionToolResultErrorParam.a((BetaCodeExecutionToolResultErrorParam) target);
            case 25:
                return BetaCompact20260112Edit.b((BetaCompact20260112Edit) target);
            case 26:
                return BetaCompactionBlock.a((BetaCompactionBlock) target);
            case 27:
                return BetaCompactionBlockParam.b((BetaCompactionBlockParam) target);
            case 28:
                return BetaCompactionConfig.a((BetaCompactionConfig) target);
            // Index 29 and any out-of-range index land here. For example, index 30 with a
            // BetaCompactionBlock target fails at this cast with ClassCastException instead of
            // reaching the case 26 helper.
            default:
                return BetaCompactionContentBlockDelta.a((BetaCompactionContentBlockDelta) target);
        }
    }
}
