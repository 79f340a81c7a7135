/*
 * Adapts a Transform into a Consumer. accept hands the held Transform, cast to the concrete mapper
 * type the chosen helper takes, to one static helper along with the accepted object. The helper is
 * picked by an int fixed at construction. The function must match the index: WebSearchMapper for
 * indexes 0–7 and 9–11, ParamMapperFunction for 18, and MessageParamMapper for 8, 12–17, 19–28 and
 * the default. Since accept is void, any value a helper returns is discarded.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaWebSearchTool20260318;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.MessageCountTokensParams;
import com.anthropic.models.beta.messages.MessageCreateParams;

import functions.Transform;

import java.util.function.Consumer;

/* Passes the held function and the accepted value to the helper selected by the case index. */
public final class ParamSetterConsumer implements Consumer {

    @Override
    public void accept(Object builder) {
        // A mismatch between index and function type is not caught at construction. It appears
        // here as a ClassCastException; for example, index 8 built with a WebSearchMapper fails on
        // its first accept. Indexes outside 0–28 take the default branch, which needs a
        // MessageParamMapper.
        switch (caseIndex) {
            // The builder argument is passed on as a plain Object with no cast, so this class
            // places no type requirement on it.
            case 0 -> BetaWebSearchTool20260318.c((WebSearchMapper) function, builder);
            case 1 -> BetaWebSearchTool20260318.f((WebSearchMapper) function, builder);
            case 2 -> BetaWebSearchTool20260318.h((WebSearchMapper) function, builder);
            case 3 -> BetaWebSearchTool20260318.b((WebSearchMapper) function, builder);
            case 4 -> BetaWebSearchToolResultBlock.a((WebSearchMapper) function, builder);
            case 5 -> BetaWebSearchToolResultBlockParam.a((WebSearchMapper) function, builder);
            case 6 -> BetaWebSearchToolResultBlockParam.b((WebSearchMapper) function, builder);
            case 7 -> MessageCountTokensParams.Body.j((WebSearchMapper) function, builder);
            case 8 -> MessageCountTokensParams.Body.p((MessageParamMapper) function, builder);
            case 9 -> MessageCountTokensParams.Body.i((WebSearchMapper) function, builder);
            case 10 -> MessageCountTokensParams.Body.q((WebSearchMapper) function, builder);
            case 11 -> MessageCountTokensParams.Body.k((WebSearchMapper) function, builder);
            case 12 -> MessageCountTokensParams.Body.r((MessageParamMapper) function, builder);
            case 13 -> MessageCountTokensParams.Body.f((MessageParamMapper) function, builder);
            case 14 -> MessageCountTokensParams.Body.m((MessageParamMapper) function, builder);
            case 15 -> MessageCountTokensParams.Body.a((MessageParamMapper) function, builder);
            case 16 -> MessageCountTokensParams.Body.l((MessageParamMapper) function, builder);
            case 17 -> MessageCountTokensParams.Body.s((MessageParamMapper) function, builder);
            case 18 -> MessageCreateParams.Body.E((ParamMapperFunction) function, builder);
            case 19 -> MessageCreateParams.Body.d((MessageParamMapper) function, builder);
            case 20 -> MessageCreateParams.Body.l((MessageParamMapper) function, builder);
            case 21 -> MessageCreateParams.Body.g((MessageParamMapper) function, builder);
            case 22 -> MessageCreateParams.Body.k((MessageParamMapper) function, builder);
            case 23 -> MessageCreateParams.Body.s((MessageParamMapper) function, builder);
            case 24 -> MessageCreateParams.Body.A((MessageParamMapper) function, builder);
            case 25 -> MessageCreateParams.Body.t((MessageParamMapper) function, builder);
            case 26 -> MessageCreateParams.Body.I((MessageParamMapper) function, builder);
            case 27 -> MessageCreateParams.Body.v((MessageParamMapper) function, builder);
            case 28 -> MessageCreateParams.Body.y((MessageParamMapper) function, builder);
            default -> MessageCreateParams.Body.G((MessageParamMapper) function, builder);
        }
    }

    /**
     * Both fields are final and set only here, and neither is null-checked. A null function passes
     * every cast and reaches the helper as null.
     */
    public ParamSetterConsumer(int caseIndex, Transform function) { this.caseIndex = caseIndex; this.function = function; }
    public final int caseIndex;
    public final Transform function;
}
