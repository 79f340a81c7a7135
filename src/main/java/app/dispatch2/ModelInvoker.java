/*
 * Defers reading from a single model object: the constructor stores the object and an index, and
 * each invoke passes that object to a static helper on the object's own class, returning the
 * helper's result. The index decides both the helper and the class the stored target must be,
 * because invoke downcasts the target before the call; for instance, index 7 needs an
 * InputJsonDelta and index 24 a RawMessageDeltaEvent.Delta. Because the target is held as Object,
 * a mismatch is not caught at construction and shows up as ClassCastException on each invoke.
 */
package app.dispatch2;

import functions.ValueSupplier;
import com.anthropic.models.messages.DocumentBlockParam;
import com.anthropic.models.messages.EncryptedCodeExecutionResultBlock;
import com.anthropic.models.messages.EncryptedCodeExecutionResultBlockParam;
import com.anthropic.models.messages.FileDocumentSource;
import com.anthropic.models.messages.FileImageSource;
import com.anthropic.models.messages.ImageBlockParam;
import com.anthropic.models.messages.ImageTransformationsParam;
import com.anthropic.models.messages.InputJsonDelta;
import com.anthropic.models.messages.JsonOutputFormat;
import com.anthropic.models.messages.MemoryTool20250818;
import com.anthropic.models.messages.MessageCountTokensParams;
import com.anthropic.models.messages.MessageCreateParams;
import com.anthropic.models.messages.MessageDeltaUsage;
import com.anthropic.models.messages.MessageTokensCount;
import com.anthropic.models.messages.Metadata;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.OutputTokensDetails;
import com.anthropic.models.messages.PlainTextSource;
import com.anthropic.models.messages.RawContentBlockDeltaEvent;
import com.anthropic.models.messages.RawContentBlockStartEvent;
import com.anthropic.models.messages.RawContentBlockStopEvent;
import com.anthropic.models.messages.RawMessageDeltaEvent;
import com.anthropic.models.messages.RawMessageStartEvent;
import com.anthropic.models.messages.RawMessageStopEvent;
import com.anthropic.models.messages.RedactedThinkingBlock;
import com.anthropic.models.messages.RedactedThinkingBlockParam;
import com.anthropic.models.messages.RefusalStopDetails;

// Calls one of several static accessors on the held model object, chosen by index.
public final class ModelInvoker implements ValueSupplier {
    /**
     * Declared as Object so one class can serve every model type below; the downcast in invoke is
     * the only type check.
     */
    public final Object target;
    /**
     * 0 through 28 choose a named case; 29 and every other value, negatives included, reach the
     * RefusalStopDetails default.
     */
    public final int index;

    /**
     * Takes the object first and the index second, the reverse of BuilderConsumer's constructor; a
     * null target is stored and later cast without error, so the helper receives null.
     */
    public ModelInvoker(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The switch adds nothing to the result: whatever the helper returns, null included, is
        // handed back unchanged.
        switch (this.index) {
            case 0:
                return DocumentBlockParam.b((DocumentBlockParam)this.target);
            case 1:
                return EncryptedCodeExecutionResultBlock.a((EncryptedCodeExecutionResultBlock)this.target);
            case 2:
                return EncryptedCodeExecutionResultBlockParam.a((EncryptedCodeExecutionResultBlockParam)this.target);
            case 3:
                return FileDocumentSource.a((FileDocumentSource)this.target);
            case 4:
                return FileImageSource.a((FileImageSource)this.target);
            case 5:
                return ImageBlockParam.a((ImageBlockParam)this.target);
            case 6:
                return ImageTransformationsParam.c((ImageTransformationsParam)this.target);
            case 7:
                return InputJsonDelta.a((InputJsonDelta)this.target);
            case 8:
                return JsonOutputFormat.a((JsonOutputFormat)this.target);
            case 9:
                return JsonOutputFormat.Schema.a((JsonOutputFormat.Schema)this.target);
            case 10:
                return MemoryTool20250818.d((MemoryTool20250818)this.target);
            case 11:
                return MemoryTool20250818.InputExample.a((MemoryTool20250818.InputExample)this.target);
            case 12:
                // Indices 12 and 13 take request bodies of two distinct classes,
                // MessageCountTokensParams.Body and MessageCreateParams.Body, so a body of one
                // kind fails the other case's cast.
                return MessageCountTokensParams.Body.h((MessageCountTokensParams.Body)this.target);
            case 13:
                return MessageCreateParams.Body.k((MessageCreateParams.Body)this.target);
            case 14:
                return MessageDeltaUsage.b((MessageDeltaUsage)this.target);
            case 15:
                return MessageTokensCount.a((MessageTokensCount)this.target);
            case 16:
                return Metadata.a((Metadata)this.target);
            case 17:
                return OutputConfig.d((OutputConfig)this.target);
            case 18:
                return OutputTokensDetails.a((OutputTokensDetails)this.target);
            case 19:
                return PlainTextSource.a((PlainTextSource)this.target);
            case 20:
                // Indices 20 through 26 cover the raw streaming event classes, each with its own
                // helper.
                return RawContentBlockDeltaEvent.a((RawContentBlockDeltaEvent)this.target);
            case 21:
                return RawContentBlockStartEvent.a((RawContentBlockStartEvent)this.target);
            case 22:
                return RawContentBlockStopEvent.a((RawContentBlockStopEvent)this.target);
            case 23:
                return RawMessageDeltaEvent.a((RawMessageDeltaEvent)this.target);
            case 24:
                return RawMessageDeltaEvent.Delta.d((RawMessageDeltaEvent.Delta)this.target);
            case 25:
                return RawMessageStartEvent.a((RawMessageStartEvent)this.target);
            case 26:
                return RawMessageStopEvent.a((RawMessageStopEvent)this.target);
            case 27:
                return RedactedThinkingBlock.a((RedactedThinkingBlock)this.target);
            case 28:
                return RedactedThinkingBlockParam.a((RedactedThinkingBlockParam)this.target);
            default:
                // Picked for index 29 and for any unknown index, so with a wrong index a target
                // that is not a RefusalStopDetails fails here with ClassCastException rather than
                // reaching another helper.
                return RefusalStopDetails.a((RefusalStopDetails)this.target);
        }
    }
}
