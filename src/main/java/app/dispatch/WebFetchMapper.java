/*
 * Sends one argument to a static helper on one of the web fetch tool model classes and returns
 * that helper's result. The helper is chosen by an int fixed at construction. invoke only casts
 * the argument to the chosen helper's parameter type and makes the call, so any failure comes from
 * the cast or from the helper. The class keeps no state beyond its final index.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCitationsConfigParam;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260309;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260318;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;

import functions.Transform;

import java.util.List;

/* Forwards the argument to the web fetch tool helper selected by the case index. */
public final class WebFetchMapper implements Transform {

    @Override
    public Object invoke(Object v) {
        // Cases 0–11 target BetaWebFetchTool20260309, 12–25 target BetaWebFetchTool20260318, and
        // 26 onward target BetaWebFetchToolResultBlock. Indexes outside 0–28 reach the default.
        // For example, index 15 expects a BetaWebFetchTool20260318.ResponseInclusion.
        return switch (caseIndex) {
            case 0 -> BetaWebFetchTool20260309.c((BetaCacheControlEphemeral) v);
            case 1 -> BetaWebFetchTool20260309.f((BetaCitationsConfigParam) v);
            case 2 -> BetaWebFetchTool20260309.i((BetaWebFetchUrlSources) v);
            // Each tool class has nine Builder cases (3–11 and 17–25), all taking a raw List. A
            // List sent to the wrong index therefore passes the cast, and only the index decides
            // which helper receives it.
            case 3 -> BetaWebFetchTool20260309.Builder.h((List) v);
            case 4 -> BetaWebFetchTool20260309.Builder.f((List) v);
            case 5 -> BetaWebFetchTool20260309.Builder.c((List) v);
            case 6 -> BetaWebFetchTool20260309.Builder.g((List) v);
            case 7 -> BetaWebFetchTool20260309.Builder.e((List) v);
            case 8 -> BetaWebFetchTool20260309.Builder.b((List) v);
            case 9 -> BetaWebFetchTool20260309.Builder.a((List) v);
            case 10 -> BetaWebFetchTool20260309.Builder.d((List) v);
            case 11 -> BetaWebFetchTool20260309.Builder.i((List) v);
            case 12 -> BetaWebFetchTool20260318.g((List) v);
            case 13 -> BetaWebFetchTool20260318.a((BetaCacheControlEphemeral) v);
            case 14 -> BetaWebFetchTool20260318.d((BetaCitationsConfigParam) v);
            case 15 -> BetaWebFetchTool20260318.j((BetaWebFetchTool20260318.ResponseInclusion) v);
            case 16 -> BetaWebFetchTool20260318.e((BetaWebFetchUrlSources) v);
            case 17 -> BetaWebFetchTool20260318.Builder.f((List) v);
            case 18 -> BetaWebFetchTool20260318.Builder.g((List) v);
            case 19 -> BetaWebFetchTool20260318.Builder.b((List) v);
            case 20 -> BetaWebFetchTool20260318.Builder.c((List) v);
            case 21 -> BetaWebFetchTool20260318.Builder.i((List) v);
            case 22 -> BetaWebFetchTool20260318.Builder.e((List) v);
            case 23 -> BetaWebFetchTool20260318.Builder.h((List) v);
            case 24 -> BetaWebFetchTool20260318.Builder.a((List) v);
            case 25 -> BetaWebFetchTool20260318.Builder.d((List) v);
            // Cases 26 and 28 both take a BetaWebFetchToolResultBlock.Caller but call different
            // helpers, so they are not interchangeable.
            case 26 -> BetaWebFetchToolResultBlock.d((BetaWebFetchToolResultBlock.Caller) v);
            case 27 -> BetaWebFetchToolResultBlock.e((BetaWebFetchToolResultBlock.Content) v);
            case 28 -> BetaWebFetchToolResultBlock.b((BetaWebFetchToolResultBlock.Caller) v);
            default -> BetaWebFetchToolResultBlock.Content.Deserializer.a((BetaWebFetchToolResultBlock.Content) v);
        };
    }

    /**
     * Any int is accepted. Values other than 0–28 select the default, which casts v to
     * BetaWebFetchToolResultBlock.Content.
     */
    public WebFetchMapper(int caseIndex) { this.caseIndex = caseIndex; }
    public final int caseIndex;
}
