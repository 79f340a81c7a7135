/*
 * Sends one argument to a static helper on the web fetch result, URL source or web search tool
 * model classes and returns the helper's result. The helper is chosen by an int fixed at
 * construction. invoke does nothing but one cast and one call, so a wrong argument type shows up
 * as a ClassCastException. The class keeps no state beyond its final index.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaUserLocation;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSourceExcept;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSourceOnly;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;
import com.anthropic.models.beta.messages.BetaWebSearchTool20250305;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260209;

import functions.Transform;

import java.util.List;

/* Forwards the argument to the web fetch result, URL source or web search tool helper selected by the case index. */
public final class WebFetchResultMapper implements Transform {

    @Override
    public Object invoke(Object v) {
        // Cases 0–2 go to BetaWebFetchToolResultBlockParam, and 3–8 go to the except and only URL
        // source builders. Cases 9–11 go to BetaWebFetchUrlSources, 12–23 to
        // BetaWebSearchTool20250305, and 24 onward to BetaWebSearchTool20260209. Indexes outside
        // 0–28 reach the default.
        return switch (caseIndex) {
            case 0 -> BetaWebFetchToolResultBlockParam.e((BetaCacheControlEphemeral) v);
            case 1 -> BetaWebFetchToolResultBlockParam.a((BetaWebFetchToolResultBlockParam.Caller) v);
            case 2 -> BetaWebFetchToolResultBlockParam.Content.Deserializer.a((BetaWebFetchToolResultBlockParam.Content) v);
            case 3 -> BetaWebFetchUrlSourceExcept.Builder.c((List) v);
            case 4 -> BetaWebFetchUrlSourceExcept.Builder.a((List) v);
            case 5 -> BetaWebFetchUrlSourceExcept.Builder.b((List) v);
            case 6 -> BetaWebFetchUrlSourceOnly.Builder.c((List) v);
            case 7 -> BetaWebFetchUrlSourceOnly.Builder.a((List) v);
            case 8 -> BetaWebFetchUrlSourceOnly.Builder.b((List) v);
            // Indexes 9, 10 and 11 each take a different nested type of BetaWebFetchUrlSources. A
            // value of one of those types fails the cast at the other two.
            case 9 -> BetaWebFetchUrlSources.f((BetaWebFetchUrlSources.ClientToolResults) v);
            case 10 -> BetaWebFetchUrlSources.c((BetaWebFetchUrlSources.ServerToolResults) v);
            case 11 -> BetaWebFetchUrlSources.a((BetaWebFetchUrlSources.UserInput) v);
            // Cases 12 and 24 pass a raw List to the tool class itself rather than to its Builder.
            // Like the Builder cases, they check only that v is a List.
            case 12 -> BetaWebSearchTool20250305.g((List) v);
            case 13 -> BetaWebSearchTool20250305.a((BetaCacheControlEphemeral) v);
            case 14 -> BetaWebSearchTool20250305.c((BetaUserLocation) v);
            case 15 -> BetaWebSearchTool20250305.Builder.h((List) v);
            case 16 -> BetaWebSearchTool20250305.Builder.c((List) v);
            case 17 -> BetaWebSearchTool20250305.Builder.d((List) v);
            case 18 -> BetaWebSearchTool20250305.Builder.g((List) v);
            case 19 -> BetaWebSearchTool20250305.Builder.f((List) v);
            case 20 -> BetaWebSearchTool20250305.Builder.a((List) v);
            case 21 -> BetaWebSearchTool20250305.Builder.i((List) v);
            case 22 -> BetaWebSearchTool20250305.Builder.b((List) v);
            case 23 -> BetaWebSearchTool20250305.Builder.e((List) v);
            case 24 -> BetaWebSearchTool20260209.b((List) v);
            case 25 -> BetaWebSearchTool20260209.a((BetaCacheControlEphemeral) v);
            case 26 -> BetaWebSearchTool20260209.c((BetaUserLocation) v);
            case 27 -> BetaWebSearchTool20260209.Builder.f((List) v);
            case 28 -> BetaWebSearchTool20260209.Builder.c((List) v);
            default -> BetaWebSearchTool20260209.Builder.b((List) v);
        };
    }

    /**
     * The index is stored unchecked. For example, 30 behaves like the default and casts v to List.
     */
    public WebFetchResultMapper(int caseIndex) { this.caseIndex = caseIndex; }
    public final int caseIndex;
}
