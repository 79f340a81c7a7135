/*
 * Pairs a target object with a fixed selector and, on each invoke that takes no argument, returns
 * one static helper of a message model class applied to the target after casting it to the class
 * that the selector names. Selectors 0 to 28 cover cache-miss, citation, code-execution and
 * cursor-position classes, and the default branch takes ComputerCursorPositionToolUseBlock. Both
 * fields are final and no result is stored, so each invoke repeats the same cast and helper call.
 * The layout matches BlockResultSupplier; only the classes behind each selector differ.
 */
package app.dispatch2;

import com.anthropic.models.messages.CacheMissToolsChanged;
import com.anthropic.models.messages.CacheMissUnavailable;
import com.anthropic.models.messages.CitationCharLocation;
import com.anthropic.models.messages.CitationCharLocationParam;
import com.anthropic.models.messages.CitationContentBlockLocation;
import com.anthropic.models.messages.CitationContentBlockLocationParam;
import com.anthropic.models.messages.CitationPageLocation;
import com.anthropic.models.messages.CitationPageLocationParam;
import com.anthropic.models.messages.CitationSearchResultLocationParam;
import com.anthropic.models.messages.CitationWebSearchResultLocationParam;
import com.anthropic.models.messages.CitationsConfig;
import com.anthropic.models.messages.CitationsConfigParam;
import com.anthropic.models.messages.CitationsDelta;
import com.anthropic.models.messages.CitationsSearchResultLocation;
import com.anthropic.models.messages.CitationsWebSearchResultLocation;
import com.anthropic.models.messages.CodeExecutionOutputBlock;
import com.anthropic.models.messages.CodeExecutionOutputBlockParam;
import com.anthropic.models.messages.CodeExecutionResultBlock;
import com.anthropic.models.messages.CodeExecutionResultBlockParam;
import com.anthropic.models.messages.CodeExecutionTool20250522;
import com.anthropic.models.messages.CodeExecutionTool20250825;
import com.anthropic.models.messages.CodeExecutionTool20260120;
import com.anthropic.models.messages.CodeExecutionTool20260521;
import com.anthropic.models.messages.CodeExecutionToolResultBlock;
import com.anthropic.models.messages.CodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.CodeExecutionToolResultError;
import com.anthropic.models.messages.CodeExecutionToolResultErrorParam;
import com.anthropic.models.messages.ComputerCursorPositionConfig;
import com.anthropic.models.messages.ComputerCursorPositionInput;
import com.anthropic.models.messages.ComputerCursorPositionToolUseBlock;

import functions.ValueSupplier;

/** Supplier whose index selects which model helper is applied to the target. */
public final class CitationResultSupplier implements ValueSupplier {
    /**
     * Selector fixed at construction; 0 to 28 reach explicit cases and any other value, including
     * negatives, goes to the default.
     */
    public final int index;
    /**
     * Target passed to the helper; its runtime class must be the one named by the case that index
     * selects.
     */
    public final Object target;

    /**
     * Parameter order is target then selector, the same as in BlockResultSupplier and the reverse
     * of ConfigConsumer.
     */
    public CitationResultSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Example: index 2 casts target to CitationCharLocation and returns CitationCharLocation.a of
     * it; index 30 reaches the default and casts to ComputerCursorPositionToolUseBlock, throwing
     * ClassCastException for any other class.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0 and 1 continue the cache-miss classes whose earlier members are handled
                // by cases 26 through 29 of BlockResultSupplier.
                return CacheMissToolsChanged.a((CacheMissToolsChanged) this.target);
            case 1:
                return CacheMissUnavailable.a((CacheMissUnavailable) this.target);
            case 2:
                // Char, content-block and page locations each have a response class and a Param
                // class on adjacent cases (2 and 3, 4 and 5, 6 and 7). Passing one where the other
                // is expected fails the cast.
                return CitationCharLocation.a((CitationCharLocation) this.target);
            case 3:
                return CitationCharLocationParam.a((CitationCharLocationParam) this.target);
            case 4:
                return CitationContentBlockLocation.a((CitationContentBlockLocation) this.target);
            case 5:
                return CitationContentBlockLocationParam.a((CitationContentBlockLocationParam) this.target);
            case 6:
                return CitationPageLocation.a((CitationPageLocation) this.target);
            case 7:
                return CitationPageLocationParam.a((CitationPageLocationParam) this.target);
            case 8:
                // The search-result location classes are split: the Param forms sit on cases 8 and
                // 9, while the response forms, under the Citations prefix, sit on cases 13 and 14.
                return CitationSearchResultLocationParam.a((CitationSearchResultLocationParam) this.target);
            case 9:
                return CitationWebSearchResultLocationParam.a((CitationWebSearchResultLocationParam) this.target);
            case 10:
                // Cases 10 and 11 repeat the response-versus-Param split for citation
                // configuration, and case 12 handles the citation delta class.
                return CitationsConfig.a((CitationsConfig) this.target);
            case 11:
                return CitationsConfigParam.a((CitationsConfigParam) this.target);
            case 12:
                return CitationsDelta.a((CitationsDelta) this.target);
            case 13:
                return CitationsSearchResultLocation.a((CitationsSearchResultLocation) this.target);
            case 14:
                return CitationsWebSearchResultLocation.a((CitationsWebSearchResultLocation) this.target);
            case 15:
                return CodeExecutionOutputBlock.a((CodeExecutionOutputBlock) this.target);
            case 16:
                return CodeExecutionOutputBlockParam.a((CodeExecutionOutputBlockParam) this.target);
            case 17:
                return CodeExecutionResultBlock.a((CodeExecutionResultBlock) this.target);
            case 18:
                return CodeExecutionResultBlockParam.a((CodeExecutionResultBlockParam) this.target);
            case 19:
                // Cases 19 to 22 handle four CodeExecutionTool classes whose helpers are not named
                // a and differ from one another, so each tool class has to be matched individually
                // when adding or moving a case.
                return CodeExecutionTool20250522.e((CodeExecutionTool20250522) this.target);
            case 20:
                return CodeExecutionTool20250825.d((CodeExecutionTool20250825) this.target);
            case 21:
                return CodeExecutionTool20260120.d((CodeExecutionTool20260120) this.target);
            case 22:
                return CodeExecutionTool20260521.b((CodeExecutionTool20260521) this.target);
            case 23:
                return CodeExecutionToolResultBlock.a((CodeExecutionToolResultBlock) this.target);
            case 24:
                return CodeExecutionToolResultBlockParam.a((CodeExecutionToolResultBlockParam) this.target);
            case 25:
                // Result errors and their Param form take cases 25 and 26, after the result blocks
                // on 23 and 24.
                return CodeExecutionToolResultError.a((CodeExecutionToolResultError) this.target);
            case 26:
                return CodeExecutionToolResultErrorParam.a((CodeExecutionToolResultErrorParam) this.target);
            case 27:
                // The cursor-position classes finish the range: config on 27, input on 28, and the
                // tool-use block in the default.
                return ComputerCursorPositionConfig.a((ComputerCursorPositionConfig) this.target);
            case 28:
                return ComputerCursorPositionInput.a((ComputerCursorPositionInput) this.target);
            default:
                // Reached by index 29 and by every out-of-range index, so a bad selector paired
                // with a ComputerCursorPositionToolUseBlock is not rejected here.
                return ComputerCursorPositionToolUseBlock.a((ComputerCursorPositionToolUseBlock) this.target);
        }
    }
}
