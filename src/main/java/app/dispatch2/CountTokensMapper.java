/*
 * Turns one input value into a result by passing it to a static helper on the count-tokens or
 * create-message request types, with the helper fixed at construction by an index. invoke casts
 * the untyped argument to the parameter type that helper declares, so callers must pair each index
 * with a value of the matching class, such as a ToolChoice for 3 or a List for 4. The class keeps
 * no state besides the final index. BuilderConsumer casts its delegate to this type for its
 * indices 1 through 18.
 */
package app.dispatch2;

import functions.Transform;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.DiagnosticsParam;
import com.anthropic.models.messages.MessageCountTokensParams;
import com.anthropic.models.messages.MessageCountTokensTool;
import com.anthropic.models.messages.MessageCreateParams;
import com.anthropic.models.messages.MessageCreateParamsContainer;
import com.anthropic.models.messages.Metadata;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.ThinkingConfigParam;
import com.anthropic.models.messages.ToolChoice;

import java.util.List;

// Maps its argument through one of several static helpers, chosen by index.
public final class CountTokensMapper implements Transform {
    /**
     * Fixed routing key; 0 through 28 pick a named case, and every other value, 29 included, picks
     * the default.
     */
    public final int index;

    public CountTokensMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the wrong class fails with ClassCastException at the cast before any helper
        // runs, while null passes every cast and reaches the helper unchanged.
        switch (this.index) {
            case 0:
                // Cases 0 through 14 use count-tokens types; from index 15 onward, the helpers
                // belong to MessageCreateParams.
                return MessageCountTokensParams.Body.f((CacheControlEphemeral)value);
            case 1:
                return MessageCountTokensParams.Body.m((MessageCountTokensParams.System)value);
            case 2:
                return MessageCountTokensParams.Body.e((ThinkingConfigParam)value);
            case 3:
                return MessageCountTokensParams.Body.a((ToolChoice)value);
            case 4:
                return MessageCountTokensParams.Body.j((List)value);
            case 5:
                return MessageCountTokensParams.Body.n((OutputConfig)value);
            case 6:
                return MessageCountTokensParams.Body.c((MessageCountTokensParams.Speed)value);
            case 7:
                // Cases 7 through 12 and 26 onward accept any List, since the raw cast does not
                // check element types, so a list of the wrong elements gets past the cast.
                return MessageCountTokensParams.Body.Builder.a((List)value);
            case 8:
                return MessageCountTokensParams.Body.Builder.e((List)value);
            case 9:
                return MessageCountTokensParams.Body.Builder.d((List)value);
            case 10:
                return MessageCountTokensParams.Body.Builder.c((List)value);
            case 11:
                return MessageCountTokensParams.Body.Builder.f((List)value);
            case 12:
                return MessageCountTokensParams.Body.Builder.b((List)value);
            case 13:
                // Indices 13 and 14 go to Deserializer helpers, each taking an already-typed model
                // object.
                return MessageCountTokensParams.System.Deserializer.a((MessageCountTokensParams.System)value);
            case 14:
                return MessageCountTokensTool.Deserializer.a((MessageCountTokensTool)value);
            case 15:
                return MessageCreateParams.Body.l((CacheControlEphemeral)value);
            case 16:
                return MessageCreateParams.Body.o((List)value);
            case 17:
                return MessageCreateParams.Body.m((MessageCreateParamsContainer)value);
            case 18:
                return MessageCreateParams.Body.t((DiagnosticsParam)value);
            case 19:
                return MessageCreateParams.Body.q((Metadata)value);
            case 20:
                return MessageCreateParams.Body.d((MessageCreateParams.ServiceTier)value);
            case 21:
                return MessageCreateParams.Body.g((OutputConfig)value);
            case 22:
                return MessageCreateParams.Body.n((MessageCreateParams.Speed)value);
            case 23:
                return MessageCreateParams.Body.f((MessageCreateParams.System)value);
            case 24:
                return MessageCreateParams.Body.i((ThinkingConfigParam)value);
            case 25:
                return MessageCreateParams.Body.p((ToolChoice)value);
            case 26:
                return MessageCreateParams.Body.Builder.a((List)value);
            case 27:
                return MessageCreateParams.Body.Builder.c((List)value);
            case 28:
                return MessageCreateParams.Body.Builder.h((List)value);
            default:
                // The default also serves indices beyond 29 and negatives, so an unexpected index
                // sends the value to this List helper, and a non-List value fails the cast.
                return MessageCreateParams.Body.Builder.b((List)value);
        }
    }
}
