/*
 * Adapts a Transform into a raw java.util.function.Consumer: the constructor fixes an index and a
 * mapper, and each accept call hands the mapper and the incoming value to one static helper on a
 * messages model type. The index decides both which helper runs and which concrete mapper class
 * the held Transform must be: 0 needs a ModelMapper, 1 through 18 a CountTokensMapper, and 19
 * onward a ResultMapper. Nothing is checked when the object is built, so a mismatch shows up as a
 * ClassCastException on the first accept. Both fields are final, so one instance keeps the same
 * routing for every call.
 */
package app.dispatch2;

import functions.Transform;
import com.anthropic.models.messages.Message;
import com.anthropic.models.messages.MessageCountTokensParams;
import com.anthropic.models.messages.MessageCreateParams;
import com.anthropic.models.messages.MessageDeltaUsage;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.RawMessageDeltaEvent;
import com.anthropic.models.messages.RefusalStopDetails;
import com.anthropic.models.messages.SearchResultBlockParam;
import com.anthropic.models.messages.ServerToolUseBlockParam;

import java.util.function.Consumer;

// Passes each accepted value, together with the held mapper, to a static helper chosen by index.
public final class BuilderConsumer implements Consumer {
    /**
     * Mapper passed on every call; it is declared as Transform but downcast inside accept, so its
     * runtime class must match the one the chosen case expects.
     */
    public final Transform delegate;
    /**
     * Selects the case in accept; any value outside 0 through 28, including 29, negatives and
     * larger numbers, falls to the default branch.
     */
    public final int index;

    /**
     * Takes the index first and the mapper second, the reverse of ModelInvoker and
     * MessageSupplier, which take their object first; neither argument is validated, and a null
     * mapper is stored as is.
     */
    public BuilderConsumer(int index, Transform mapper) {
        this.index = index;
        this.delegate = mapper;
    }

    @Override
    public final void accept(Object value) {
        // The switch only routes: the value is forwarded unchanged and unchecked, nothing is
        // returned, and any effect lies in the called helper.
        switch (this.index) {
            case 0:
                // This is the only case that casts to ModelMapper; for example new
                // BuilderConsumer(0, new ResultMapper(3)) builds fine but throws
                // ClassCastException here when accept runs.
                Message.f((ModelMapper)this.delegate, value);
                break;
            case 1:
                // Cases 1 through 7 go to MessageCountTokensParams.Body and cases 8 through 18 go
                // to MessageCreateParams.Body, all with the mapper cast to CountTokensMapper.
                MessageCountTokensParams.Body.k((CountTokensMapper)this.delegate, value);
                break;
            case 2:
                MessageCountTokensParams.Body.b((CountTokensMapper)this.delegate, value);
                break;
            case 3:
                MessageCountTokensParams.Body.d((CountTokensMapper)this.delegate, value);
                break;
            case 4:
                MessageCountTokensParams.Body.g((CountTokensMapper)this.delegate, value);
                break;
            case 5:
                MessageCountTokensParams.Body.l((CountTokensMapper)this.delegate, value);
                break;
            case 6:
                MessageCountTokensParams.Body.i((CountTokensMapper)this.delegate, value);
                break;
            case 7:
                MessageCountTokensParams.Body.o((CountTokensMapper)this.delegate, value);
                break;
            case 8:
                MessageCreateParams.Body.a((CountTokensMapper)this.delegate, value);
                break;
            case 9:
                MessageCreateParams.Body.j((CountTokensMapper)this.delegate, value);
                break;
            case 10:
                MessageCreateParams.Body.w((CountTokensMapper)this.delegate, value);
                break;
            case 11:
                MessageCreateParams.Body.s((CountTokensMapper)this.delegate, value);
                break;
            case 12:
                MessageCreateParams.Body.v((CountTokensMapper)this.delegate, value);
                break;
            case 13:
                MessageCreateParams.Body.b((CountTokensMapper)this.delegate, value);
                break;
            case 14:
                MessageCreateParams.Body.c((CountTokensMapper)this.delegate, value);
                break;
            case 15:
                MessageCreateParams.Body.h((CountTokensMapper)this.delegate, value);
                break;
            case 16:
                MessageCreateParams.Body.u((CountTokensMapper)this.delegate, value);
                break;
            case 17:
                MessageCreateParams.Body.e((CountTokensMapper)this.delegate, value);
                break;
            case 18:
                MessageCreateParams.Body.r((CountTokensMapper)this.delegate, value);
                break;
            case 19:
                // From this case on, every case, default included, casts the mapper to
                // ResultMapper.
                MessageDeltaUsage.e((ResultMapper)this.delegate, value);
                break;
            case 20:
                MessageDeltaUsage.c((ResultMapper)this.delegate, value);
                break;
            case 21:
                OutputConfig.c((ResultMapper)this.delegate, value);
                break;
            case 22:
                OutputConfig.a((ResultMapper)this.delegate, value);
                break;
            case 23:
                RawMessageDeltaEvent.Delta.e((ResultMapper)this.delegate, value);
                break;
            case 24:
                RawMessageDeltaEvent.Delta.a((ResultMapper)this.delegate, value);
                break;
            case 25:
                RawMessageDeltaEvent.Delta.c((ResultMapper)this.delegate, value);
                break;
            case 26:
                RefusalStopDetails.c((ResultMapper)this.delegate, value);
                break;
            case 27:
                SearchResultBlockParam.e((ResultMapper)this.delegate, value);
                break;
            case 28:
                SearchResultBlockParam.b((ResultMapper)this.delegate, value);
                break;
            default:
                // Reached by index 29 and by any out-of-range index, so a wrong index calls this
                // helper rather than failing; a null delegate passes the cast, since casting null
                // always succeeds.
                ServerToolUseBlockParam.e((ResultMapper)this.delegate, value);
        }

    }
}
