/*
 * Applies one static helper, chosen by a fixed selector, to a single argument and returns the
 * helper's result. ConfigConsumer casts its delegate to this class for its selectors 16 to 24.
 * Most branches take a raw List; selectors 6, 11, 16, 21 and 27 take a CacheControlEphemeral; and
 * 25, 26 and 28 take result-block content objects. The cast in each branch is the only check that
 * the argument and the selector agree.
 */
package app.dispatch2;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CodeExecutionResultBlock;
import com.anthropic.models.messages.CodeExecutionResultBlockParam;
import com.anthropic.models.messages.CodeExecutionTool20250522;
import com.anthropic.models.messages.CodeExecutionTool20250825;
import com.anthropic.models.messages.CodeExecutionTool20260120;
import com.anthropic.models.messages.CodeExecutionTool20260521;
import com.anthropic.models.messages.CodeExecutionToolResultBlock;
import com.anthropic.models.messages.CodeExecutionToolResultBlockContent;
import com.anthropic.models.messages.CodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.CodeExecutionToolResultBlockParamContent;
import com.anthropic.models.messages.ComputerDoubleClickInput;

import functions.Transform;

import java.util.List;

/** Function whose index selects which model helper is applied to its argument. */
public final class ResultListMapper implements Transform {
    /**
     * Fixed selector; 0 to 28 are explicit cases and any other value goes to the default.
     */
    public final int index;

    public ResultListMapper(int index) {
        this.index = index;
    }

    /**
     * Example: index 11 casts the argument to CacheControlEphemeral and calls the second
     * CodeExecutionTool class's helper a; index 12, on the same class, instead expects a List.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return CodeExecutionResultBlock.Builder.a((List) value);
            case 1:
                return CodeExecutionResultBlock.Builder.b((List) value);
            case 2:
                return CodeExecutionResultBlockParam.Builder.a((List) value);
            case 3:
                return CodeExecutionResultBlockParam.Builder.c((List) value);
            case 4:
                return CodeExecutionResultBlockParam.Builder.b((List) value);
            case 5:
                // Each CodeExecutionTool class occupies a block of five cases starting at 5, 10,
                // 15 and 20: a List helper, then a CacheControlEphemeral helper, then three
                // Builder helpers on Lists.
                return CodeExecutionTool20250522.b((List) value);
            case 6:
                return CodeExecutionTool20250522.d((CacheControlEphemeral) value);
            case 7:
                return CodeExecutionTool20250522.Builder.a((List) value);
            case 8:
                return CodeExecutionTool20250522.Builder.c((List) value);
            case 9:
                return CodeExecutionTool20250522.Builder.b((List) value);
            case 10:
                return CodeExecutionTool20250825.e((List) value);
            case 11:
                return CodeExecutionTool20250825.a((CacheControlEphemeral) value);
            case 12:
                return CodeExecutionTool20250825.Builder.b((List) value);
            case 13:
                return CodeExecutionTool20250825.Builder.c((List) value);
            case 14:
                return CodeExecutionTool20250825.Builder.a((List) value);
            case 15:
                return CodeExecutionTool20260120.e((List) value);
            case 16:
                return CodeExecutionTool20260120.b((CacheControlEphemeral) value);
            case 17:
                return CodeExecutionTool20260120.Builder.a((List) value);
            case 18:
                return CodeExecutionTool20260120.Builder.c((List) value);
            case 19:
                return CodeExecutionTool20260120.Builder.b((List) value);
            case 20:
                return CodeExecutionTool20260521.d((List) value);
            case 21:
                return CodeExecutionTool20260521.c((CacheControlEphemeral) value);
            case 22:
                return CodeExecutionTool20260521.Builder.c((List) value);
            case 23:
                return CodeExecutionTool20260521.Builder.a((List) value);
            case 24:
                return CodeExecutionTool20260521.Builder.b((List) value);
            case 25:
                // Cases 25 and 26 both take CodeExecutionToolResultBlockContent, once through the
                // block class and once through the content's Deserializer.
                return CodeExecutionToolResultBlock.b((CodeExecutionToolResultBlockContent) value);
            case 26:
                return CodeExecutionToolResultBlockContent.Deserializer.a((CodeExecutionToolResultBlockContent) value);
            case 27:
                return CodeExecutionToolResultBlockParam.c((CacheControlEphemeral) value);
            case 28:
                // Case 28 mirrors case 26 for the Param content type, and case 27 gives the Param
                // block its CacheControlEphemeral branch.
                return CodeExecutionToolResultBlockParamContent.Deserializer.a((CodeExecutionToolResultBlockParamContent) value);
            default:
                // The default covers 29 and every out-of-range index, and it takes a List, so a
                // wrong index paired with a List argument is not rejected by the cast.
                return ComputerDoubleClickInput.Builder.a((List) value);
        }
    }
}
