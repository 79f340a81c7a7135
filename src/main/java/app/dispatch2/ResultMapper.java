/*
 * Converts one input by passing it to a static helper on a request-body builder, a delta or usage
 * type, an output config, a search result, a server-tool block or a text block, with the helper
 * fixed by an index at construction. invoke downcasts the untyped argument to that helper's
 * parameter type before calling it and returns the helper's result unchanged. BuilderConsumer
 * casts its delegate to this class for its indices 19 and above, so a ResultMapper given to it
 * must be paired with one of those indices.
 */
package app.dispatch2;

import functions.Transform;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CitationsConfigParam;
import com.anthropic.models.messages.Container;
import com.anthropic.models.messages.JsonOutputFormat;
import com.anthropic.models.messages.MessageCreateParams;
import com.anthropic.models.messages.MessageCreateParamsContainer;
import com.anthropic.models.messages.MessageDeltaUsage;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.OutputTokensDetails;
import com.anthropic.models.messages.RawMessageDeltaEvent;
import com.anthropic.models.messages.RefusalStopDetails;
import com.anthropic.models.messages.SearchResultBlockParam;
import com.anthropic.models.messages.ServerToolUsage;
import com.anthropic.models.messages.ServerToolUseBlock;
import com.anthropic.models.messages.ServerToolUseBlockParam;
import com.anthropic.models.messages.StopReason;
import com.anthropic.models.messages.SystemMessageParam;
import com.anthropic.models.messages.TextBlock;

import java.util.List;

// Maps its argument through one of several static helpers, chosen by index.
public final class ResultMapper implements Transform {
    /**
     * 0 through 28 pick a named case; 29, negatives and larger values go to the TextBlock.Builder
     * default.
     */
    public final int index;

    public ResultMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // Casting null never fails, so a null value reaches the chosen helper; a non-null value of
        // another class throws ClassCastException before any helper runs.
        switch (this.index) {
            case 0:
                // Indices 0 through 4 all take a List for MessageCreateParams.Body.Builder; the
                // raw cast does not look at the elements.
                return MessageCreateParams.Body.Builder.g((List)value);
            case 1:
                return MessageCreateParams.Body.Builder.f((List)value);
            case 2:
                return MessageCreateParams.Body.Builder.e((List)value);
            case 3:
                return MessageCreateParams.Body.Builder.i((List)value);
            case 4:
                return MessageCreateParams.Body.Builder.d((List)value);
            case 5:
                // Indices 5, 6 and 24 go to Deserializer helpers and take an already-typed model
                // object.
                return MessageCreateParams.System.Deserializer.a((MessageCreateParams.System)value);
            case 6:
                return MessageCreateParamsContainer.Deserializer.a((MessageCreateParamsContainer)value);
            case 7:
                return MessageDeltaUsage.a((OutputTokensDetails)value);
            case 8:
                return MessageDeltaUsage.d((ServerToolUsage)value);
            case 9:
                // Index 9 takes the nested OutputConfig.Effort and index 14 takes
                // RefusalStopDetails.Category; a value of any other class fails the cast.
                return OutputConfig.b((OutputConfig.Effort)value);
            case 10:
                return OutputConfig.e((JsonOutputFormat)value);
            case 11:
                return RawMessageDeltaEvent.Delta.b((Container)value);
            case 12:
                return RawMessageDeltaEvent.Delta.g((RefusalStopDetails)value);
            case 13:
                return RawMessageDeltaEvent.Delta.f((StopReason)value);
            case 14:
                return RefusalStopDetails.b((RefusalStopDetails.Category)value);
            case 15:
                // CacheControlEphemeral is taken at both index 15 and index 22, by
                // SearchResultBlockParam and ServerToolUseBlockParam, so the value's class does
                // not decide the index.
                return SearchResultBlockParam.d((CacheControlEphemeral)value);
            case 16:
                return SearchResultBlockParam.a((CitationsConfigParam)value);
            case 17:
                return SearchResultBlockParam.Builder.a((List)value);
            case 18:
                return SearchResultBlockParam.Builder.c((List)value);
            case 19:
                return SearchResultBlockParam.Builder.b((List)value);
            case 20:
                return ServerToolUseBlock.c((ServerToolUseBlock.Name)value);
            case 21:
                return ServerToolUseBlock.b((ServerToolUseBlock.Caller)value);
            case 22:
                return ServerToolUseBlockParam.b((CacheControlEphemeral)value);
            case 23:
                return ServerToolUseBlockParam.a((ServerToolUseBlockParam.Caller)value);
            case 24:
                return SystemMessageParam.Content.Deserializer.a((SystemMessageParam.Content)value);
            case 25:
                return TextBlock.c((List)value);
            case 26:
                return TextBlock.b((List)value);
            case 27:
                return TextBlock.Builder.a((List)value);
            case 28:
                return TextBlock.Builder.c((List)value);
            default:
                // Reached by index 29 and by any unknown index, so an unexpected index expects a
                // List here.
                return TextBlock.Builder.b((List)value);
        }
    }
}
