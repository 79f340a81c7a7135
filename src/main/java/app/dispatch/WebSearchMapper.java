/*
 * Sends one argument to a static helper on the web search tool, web search result or count-tokens
 * body classes and returns the helper's result. The helper is chosen by an int fixed at
 * construction. ParamSetterConsumer casts its held function to this class for its indexes 0–7 and
 * 9–11. Instances built here are therefore the functions it hands, together with a builder, to
 * those helpers.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCompactionConfig;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaToolChoice;
import com.anthropic.models.beta.messages.BetaUserLocation;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260209;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260318;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockContent;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockParamContent;
import com.anthropic.models.beta.messages.MessageCountTokensParams;

import functions.Transform;

import java.util.List;

/* Forwards the argument to the web search or count-tokens body helper selected by the case index. */
public final class WebSearchMapper implements Transform {

    @Override
    public Object invoke(Object v) {
        // Cases 0–5 go to the BetaWebSearchTool20260209 builder and 6–18 to
        // BetaWebSearchTool20260318. Cases 19–22 go to the result block and its content, 23–25 to
        // the result block param and its content, and 26 onward to MessageCountTokensParams.Body.
        // Indexes outside 0–28 reach the default, which casts v to BetaContextManagementConfig.
        return switch (caseIndex) {
            case 0 -> BetaWebSearchTool20260209.Builder.a((List) v);
            case 1 -> BetaWebSearchTool20260209.Builder.i((List) v);
            case 2 -> BetaWebSearchTool20260209.Builder.e((List) v);
            case 3 -> BetaWebSearchTool20260209.Builder.h((List) v);
            case 4 -> BetaWebSearchTool20260209.Builder.d((List) v);
            case 5 -> BetaWebSearchTool20260209.Builder.g((List) v);
            case 6 -> BetaWebSearchTool20260318.d((List) v);
            case 7 -> BetaWebSearchTool20260318.i((BetaCacheControlEphemeral) v);
            case 8 -> BetaWebSearchTool20260318.e((BetaWebSearchTool20260318.ResponseInclusion) v);
            case 9 -> BetaWebSearchTool20260318.g((BetaUserLocation) v);
            case 10 -> BetaWebSearchTool20260318.Builder.i((List) v);
            case 11 -> BetaWebSearchTool20260318.Builder.g((List) v);
            case 12 -> BetaWebSearchTool20260318.Builder.h((List) v);
            case 13 -> BetaWebSearchTool20260318.Builder.f((List) v);
            case 14 -> BetaWebSearchTool20260318.Builder.c((List) v);
            case 15 -> BetaWebSearchTool20260318.Builder.b((List) v);
            case 16 -> BetaWebSearchTool20260318.Builder.d((List) v);
            case 17 -> BetaWebSearchTool20260318.Builder.a((List) v);
            case 18 -> BetaWebSearchTool20260318.Builder.e((List) v);
            // Index 19 takes a BetaWebSearchToolResultBlockContent, while index 22 takes the same
            // type but calls its Deserializer helper. Index 25 does the same for the param content
            // type.
            case 19 -> BetaWebSearchToolResultBlock.b((BetaWebSearchToolResultBlockContent) v);
            // Indexes 20 and 21 both take a BetaWebSearchToolResultBlock.Caller and differ only in
            // which helper is called.
            case 20 -> BetaWebSearchToolResultBlock.e((BetaWebSearchToolResultBlock.Caller) v);
            case 21 -> BetaWebSearchToolResultBlock.d((BetaWebSearchToolResultBlock.Caller) v);
            case 22 -> BetaWebSearchToolResultBlockContent.Deserializer.a((BetaWebSearchToolResultBlockContent) v);
            case 23 -> BetaWebSearchToolResultBlockParam.e((BetaCacheControlEphemeral) v);
            case 24 -> BetaWebSearchToolResultBlockParam.d((BetaWebSearchToolResultBlockParam.Caller) v);
            case 25 -> BetaWebSearchToolResultBlockParamContent.Deserializer.a((BetaWebSearchToolResultBlockParamContent) v);
            // MessageCountTokensParams.Body helpers are split between this class (26 to the
            // default) and MessageParamMapper (0 to 17). A change involving that body may need
            // both switches checked.
            case 26 -> MessageCountTokensParams.Body.b((BetaToolChoice) v);
            case 27 -> MessageCountTokensParams.Body.n((List) v);
            case 28 -> MessageCountTokensParams.Body.t((BetaCompactionConfig) v);
            default -> MessageCountTokensParams.Body.u((BetaContextManagementConfig) v);
        };
    }

    /**
     * Any int is accepted. For example, 40 takes the default branch and expects a
     * BetaContextManagementConfig.
     */
    public WebSearchMapper(int caseIndex) { this.caseIndex = caseIndex; }
    public final int caseIndex;
}
