/*
 * Turns one argument into a result by sending it to one static helper, chosen by an int fixed when
 * the instance is built. invoke casts the argument to the parameter type that helper takes and
 * returns the helper's result as it is, so callers see only the Transform interface.
 * ParamSetterConsumer casts its held function to this class for its indexes 8, 12–17 and 19
 * onward. The index given here must therefore match the kind of value that will later be passed
 * in.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCompactionConfig;
import com.anthropic.models.beta.messages.BetaJsonOutputFormat;
import com.anthropic.models.beta.messages.BetaMessageThreadParam;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaThinkingConfigParam;
import com.anthropic.models.beta.messages.BetaToolChoice;
import com.anthropic.models.beta.messages.MessageCountTokensParams;
import com.anthropic.models.beta.messages.MessageCreateParams;

import functions.Transform;

import java.util.List;

/* Forwards the argument to the count-tokens or create-message body helper selected by the case index. */
public final class MessageParamMapper implements Transform {

    @Override
    public Object invoke(Object v) {
        // Indexes 0 to 28 each pick one helper, and any other value, negative or above 28, reaches
        // the default branch. For example, index 3 casts v to BetaJsonOutputFormat and calls
        // Body.e, while index 29 or -1 casts v to MessageCreateParams.Container.
        return switch (caseIndex) {
            // If v is of the wrong class, a ClassCastException is thrown here before the helper
            // runs. Null passes any cast and reaches the helper as null.
            case 0 -> MessageCountTokensParams.Body.h((List) v);
            case 1 -> MessageCountTokensParams.Body.o((BetaCacheControlEphemeral) v);
            case 2 -> MessageCountTokensParams.Body.d((BetaOutputConfig) v);
            case 3 -> MessageCountTokensParams.Body.e((BetaJsonOutputFormat) v);
            case 4 -> MessageCountTokensParams.Body.w((MessageCountTokensParams.Speed) v);
            case 5 -> MessageCountTokensParams.Body.v((MessageCountTokensParams.System) v);
            case 6 -> MessageCountTokensParams.Body.c((BetaThinkingConfigParam) v);
            // These List casts are raw, so they only check that v is a List. Element types are not
            // checked by the cast.
            case 7 -> MessageCountTokensParams.Body.Builder.c((List) v);
            case 8 -> MessageCountTokensParams.Body.Builder.h((List) v);
            case 9 -> MessageCountTokensParams.Body.Builder.f((List) v);
            case 10 -> MessageCountTokensParams.Body.Builder.g((List) v);
            case 11 -> MessageCountTokensParams.Body.Builder.i((List) v);
            case 12 -> MessageCountTokensParams.Body.Builder.b((List) v);
            case 13 -> MessageCountTokensParams.Body.Builder.e((List) v);
            case 14 -> MessageCountTokensParams.Body.Builder.a((List) v);
            case 15 -> MessageCountTokensParams.Body.Builder.d((List) v);
            case 16 -> MessageCountTokensParams.System.Deserializer.a((MessageCountTokensParams.System) v);
            case 17 -> MessageCountTokensParams.Tool.Deserializer.a((MessageCountTokensParams.Tool) v);
            case 18 -> MessageCreateParams.Body.w((BetaCacheControlEphemeral) v);
            case 19 -> MessageCreateParams.Body.f((BetaJsonOutputFormat) v);
            case 20 -> MessageCreateParams.Body.p((MessageCreateParams.ServiceTier) v);
            case 21 -> MessageCreateParams.Body.u((MessageCreateParams.Speed) v);
            case 22 -> MessageCreateParams.Body.H((MessageCreateParams.System) v);
            case 23 -> MessageCreateParams.Body.r((MessageCreateParams.FallbackCreditToken) v);
            case 24 -> MessageCreateParams.Body.j((BetaThinkingConfigParam) v);
            case 25 -> MessageCreateParams.Body.e((BetaCompactionConfig) v);
            case 26 -> MessageCreateParams.Body.B((BetaMessageThreadParam) v);
            case 27 -> MessageCreateParams.Body.z((BetaToolChoice) v);
            case 28 -> MessageCreateParams.Body.n((List) v);
            default -> MessageCreateParams.Body.F((MessageCreateParams.Container) v);
        };
    }

    /**
     * The index is final and set once here, so an instance routes to the same helper for its whole
     * life. Out-of-range values are not rejected.
     */
    public MessageParamMapper(int caseIndex) { this.caseIndex = caseIndex; }
    public final int caseIndex;
}
