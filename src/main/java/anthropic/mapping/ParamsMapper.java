/*
 * A function object that, depending on the kind fixed at construction, passes its argument to one
 * of thirty static helpers on the batch request params and returns the result. Kinds 0 to 14 call
 * helpers on Params itself, each cast to its own model type; 15 to 26 call Params.Builder helpers
 * with a List; the rest call the Container, FallbackCreditToken or System deserializer helpers. A
 * mismatched argument throws ClassCastException, so each instance must only be given values of its
 * kind's type.
 */
package anthropic.mapping;

import F6.k_2;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCompactionConfig;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaDiagnosticsParam;
import com.anthropic.models.beta.messages.BetaFallbacksParam;
import com.anthropic.models.beta.messages.BetaMessageThreadParam;
import com.anthropic.models.beta.messages.BetaMetadata;
import com.anthropic.models.beta.messages.BetaThinkingConfigParam;
import com.anthropic.models.beta.messages.BetaToolChoice;
import com.anthropic.models.beta.messages.batches.BatchCreateParams;

import java.util.List;

public final class ParamsMapper implements k_2 {
    /**
     * Selects the helper and stays fixed, so one instance always performs the same conversion.
     */
    public final int kind;

    public ParamsMapper(int i) {
        // No range check is done; any value outside 0 to 28 falls to the System deserializer
        // branch.
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, new ParamsMapper(6).invoke(choice) casts choice to BetaToolChoice and
        // returns Params.b of it.
        switch (this.kind) {
            case 0:
                return BatchCreateParams.Request.Params.e((BatchCreateParams.Request.Params.Speed) obj);
            case 1:
                return BatchCreateParams.Request.Params.C((BatchCreateParams.Request.Params.System) obj);
            case 2:
                return BatchCreateParams.Request.Params.x((BetaCacheControlEphemeral) obj);
            case 3:
                return BatchCreateParams.Request.Params.l((BetaThinkingConfigParam) obj);
            case 4:
                return BatchCreateParams.Request.Params.t((BetaCompactionConfig) obj);
            case 5:
                return BatchCreateParams.Request.Params.n((BetaMessageThreadParam) obj);
            case 6:
                return BatchCreateParams.Request.Params.b((BetaToolChoice) obj);
            case 7:
                // Kinds 7 and 13 are the only Params-level helpers here that take a List; the
                // other kinds up to 14 take a single value.
                return BatchCreateParams.Request.Params.H((List) obj);
            case 8:
                // Kinds 8 and 28 both take a FallbackCreditToken, and kinds 9 and 27 both take a
                // Container, yet each pair calls different helpers.
                return BatchCreateParams.Request.Params.D((BatchCreateParams.Request.Params.FallbackCreditToken) obj);
            case 9:
                return BatchCreateParams.Request.Params.u((BatchCreateParams.Request.Params.Container) obj);
            case 10:
                return BatchCreateParams.Request.Params.f((BetaContextManagementConfig) obj);
            case 11:
                return BatchCreateParams.Request.Params.B((BetaDiagnosticsParam) obj);
            case 12:
                return BatchCreateParams.Request.Params.p((BetaFallbacksParam) obj);
            case 13:
                return BatchCreateParams.Request.Params.E((List) obj);
            case 14:
                return BatchCreateParams.Request.Params.k((BetaMetadata) obj);
            case 15:
                // Kinds 15 to 26 all expect a List; the cast does not check element types, so a
                // wrong element type only shows up inside the helper.
                return BatchCreateParams.Request.Params.Builder.h((List) obj);
            case 16:
                return BatchCreateParams.Request.Params.Builder.i((List) obj);
            case 17:
                return BatchCreateParams.Request.Params.Builder.g((List) obj);
            case 18:
                return BatchCreateParams.Request.Params.Builder.a((List) obj);
            case 19:
                return BatchCreateParams.Request.Params.Builder.d((List) obj);
            case 20:
                return BatchCreateParams.Request.Params.Builder.b((List) obj);
            case 21:
                return BatchCreateParams.Request.Params.Builder.e((List) obj);
            case 22:
                return BatchCreateParams.Request.Params.Builder.c((List) obj);
            case 23:
                return BatchCreateParams.Request.Params.Builder.l((List) obj);
            case 24:
                return BatchCreateParams.Request.Params.Builder.f((List) obj);
            case 25:
                return BatchCreateParams.Request.Params.Builder.k((List) obj);
            case 26:
                return BatchCreateParams.Request.Params.Builder.j((List) obj);
            case 27:
                return BatchCreateParams.Request.Params.Container.Deserializer.a((BatchCreateParams.Request.Params.Container) obj);
            case 28:
                return BatchCreateParams.Request.Params.FallbackCreditToken.Deserializer.a((BatchCreateParams.Request.Params.FallbackCreditToken) obj);
            // Kind 29 and every other unmatched value, including negatives, end here and expect a
            // System value.
            default:
                return BatchCreateParams.Request.Params.System.Deserializer.a((BatchCreateParams.Request.Params.System) obj);
        }
    }
}
