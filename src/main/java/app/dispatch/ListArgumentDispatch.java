/*
 * Routes one argument to one of thirty static calls on code execution tool, result block and
 * compaction types, picked by an index fixed at construction. The argument is cast to the chosen
 * call's parameter type: a raw List for most cases, a BetaCacheControlEphemeral for cases 4, 9,
 * 14, 20 and 28, a result content type for 18, 19 and 21, and a BetaInputTokensTrigger for case
 * 22. Cases are grouped type by type, and where a type has both, calls on the type come before
 * calls on its Builder.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250522;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250825;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260120;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260521;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlockContent;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlockParamContent;
import com.anthropic.models.beta.messages.BetaCompact20260112Edit;
import com.anthropic.models.beta.messages.BetaCompactionBlock;
import com.anthropic.models.beta.messages.BetaCompactionBlockParam;
import com.anthropic.models.beta.messages.BetaInputTokensTrigger;

import java.util.List;

import functions.Transform;

/**
 * Passes the argument, selected by index, to a static helper of the
 * matching beta message type or its builder.
 */
public final class ListArgumentDispatch implements Transform {

    /**
     * Set once and never changed. Values 0 to 28 map to their case, and any other value maps to
     * the default call.
     */
    public final int index;

    public ListArgumentDispatch(int index) {
        this.index = index;
    }

    /**
     * The cast in the taken branch runs before the call, so a wrong argument type throws
     * ClassCastException there. A null passes the cast, and raw List casts leave element types
     * unchecked.
     */
    @Override
    public Object invoke(Object arg) {
        switch (index) {
            case 0:
                // BetaCodeExecutionTool20250522 has only Builder calls here, while each of the
                // three later tool types adds a List call and a BetaCacheControlEphemeral call on
                // the type before its three Builder calls.
                return BetaCodeExecutionTool20250522.Builder.b((List) arg);
            case 1:
                return BetaCodeExecutionTool20250522.Builder.c((List) arg);
            case 2:
                return BetaCodeExecutionTool20250522.Builder.a((List) arg);
            case 3:
                return BetaCodeExecutionTool20250825.e((List) arg);
            case 4:
                return BetaCodeExecutionTool20250825.b((BetaCacheControlEphemeral) arg);
            case 5:
                return BetaCodeExecutionTool20250825.Builder.b((List) arg);
            case 6:
                return BetaCodeExecutionTool20250825.Builder.c((List) arg);
            case 7:
                return BetaCodeExecutionTool20250825.Builder.a((List) arg);
            case 8:
                return BetaCodeExecutionTool20260120.d((List) arg);
            case 9:
                return BetaCodeExecutionTool20260120.e((BetaCacheControlEphemeral) arg);
            case 10:
                return BetaCodeExecutionTool20260120.Builder.c((List) arg);
            case 11:
                return BetaCodeExecutionTool20260120.Builder.a((List) arg);
            case 12:
                return BetaCodeExecutionTool20260120.Builder.b((List) arg);
            case 13:
                return BetaCodeExecutionTool20260521.c((List) arg);
            case 14:
                return BetaCodeExecutionTool20260521.d((BetaCacheControlEphemeral) arg);
            case 15:
                return BetaCodeExecutionTool20260521.Builder.b((List) arg);
            case 16:
                return BetaCodeExecutionTool20260521.Builder.c((List) arg);
            case 17:
                return BetaCodeExecutionTool20260521.Builder.a((List) arg);
            case 18:
                return BetaCodeExecutionToolResultBlock.b((BetaCodeExecutionToolResultBlockContent) arg);
            case 19:
                // Cases 19 and 21 call into a nested Deserializer rather than the content type
                // itself, with the argument cast to that content type.
                return BetaCodeExecutionToolResultBlockContent.Deserializer.a((BetaCodeExecutionToolResultBlockContent) arg);
            case 20:
                return BetaCodeExecutionToolResultBlockParam.a((BetaCacheControlEphemeral) arg);
            case 21:
                return BetaCodeExecutionToolResultBlockParamContent.Deserializer.a((BetaCodeExecutionToolResultBlockParamContent) arg);
            case 22:
                // This is the only case that casts to BetaInputTokensTrigger.
                return BetaCompact20260112Edit.a((BetaInputTokensTrigger) arg);
            case 23:
                return BetaCompactionBlock.b((List) arg);
            case 24:
                return BetaCompactionBlock.c((List) arg);
            case 25:
                return BetaCompactionBlock.Builder.a((List) arg);
            case 26:
                return BetaCompactionBlock.Builder.c((List) arg);
            case 27:
                return BetaCompactionBlock.Builder.b((List) arg);
            case 28:
                return BetaCompactionBlockParam.a((BetaCacheControlEphemeral) arg);
            // Index 29 and any index outside 0 to 28 reach this List call. For example, new
            // ListArgumentDispatch(30) given a BetaCacheControlEphemeral fails at this List cast
            // rather than reaching a cache-control helper.
            default:
                return BetaCompactionBlockParam.e((List) arg);
        }
    }
}
