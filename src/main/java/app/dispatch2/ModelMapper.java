/*
 * Converts one input by handing it to a static helper on a document, image, memory-tool, encrypted
 * code-execution or message model type, with the helper fixed by an index at construction. invoke
 * casts the untyped argument to the type that helper takes, so the index and the value's class
 * must agree. BuilderConsumer casts its delegate to this class only for its index 0, where the
 * mapper goes to Message.f.
 */
package app.dispatch2;

import functions.Transform;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CitationsConfigParam;
import com.anthropic.models.messages.Container;
import com.anthropic.models.messages.Diagnostics;
import com.anthropic.models.messages.DocumentBlockParam;
import com.anthropic.models.messages.EncryptedCodeExecutionResultBlock;
import com.anthropic.models.messages.EncryptedCodeExecutionResultBlockParam;
import com.anthropic.models.messages.ImageBlockParam;
import com.anthropic.models.messages.ImageTransformationsParam;
import com.anthropic.models.messages.MemoryTool20250818;
import com.anthropic.models.messages.Message;
import com.anthropic.models.messages.MessageContentParam;
import com.anthropic.models.messages.RefusalStopDetails;
import com.anthropic.models.messages.StopReason;

import java.util.List;

// Maps its argument through one of several static helpers, chosen by index.
public final class ModelMapper implements Transform {
    /**
     * Routing key; 0 through 28 are named cases, and all other values fall to the
     * MessageContentParam default.
     */
    public final int index;

    public ModelMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // A mismatched value throws ClassCastException at the cast; null survives every cast and
        // is passed to the helper.
        switch (this.index) {
            case 0:
                return DocumentBlockParam.c((CacheControlEphemeral)value);
            case 1:
                return DocumentBlockParam.e((CitationsConfigParam)value);
            case 2:
                // Many cases take a raw List; that cast checks only that the value is a List,
                // never its elements.
                return EncryptedCodeExecutionResultBlock.b((List)value);
            case 3:
                return EncryptedCodeExecutionResultBlock.Builder.a((List)value);
            case 4:
                return EncryptedCodeExecutionResultBlock.Builder.c((List)value);
            case 5:
                return EncryptedCodeExecutionResultBlock.Builder.b((List)value);
            case 6:
                return EncryptedCodeExecutionResultBlockParam.Builder.c((List)value);
            case 7:
                return EncryptedCodeExecutionResultBlockParam.Builder.a((List)value);
            case 8:
                return EncryptedCodeExecutionResultBlockParam.Builder.b((List)value);
            case 9:
                // CacheControlEphemeral is accepted by three helpers on different owners, at
                // indices 0, 9 and 13, so the value's class alone does not fix the index.
                return ImageBlockParam.b((CacheControlEphemeral)value);
            case 10:
                return ImageBlockParam.c((ImageTransformationsParam)value);
            case 11:
                return ImageTransformationsParam.b((ImageTransformationsParam.OversizedImage)value);
            case 12:
                return MemoryTool20250818.f((List)value);
            case 13:
                return MemoryTool20250818.g((CacheControlEphemeral)value);
            case 14:
                return MemoryTool20250818.c((List)value);
            case 15:
                return MemoryTool20250818.Builder.a((List)value);
            case 16:
                return MemoryTool20250818.Builder.c((List)value);
            case 17:
                return MemoryTool20250818.Builder.f((List)value);
            case 18:
                return MemoryTool20250818.Builder.d((List)value);
            case 19:
                return MemoryTool20250818.Builder.e((List)value);
            case 20:
                return MemoryTool20250818.Builder.b((List)value);
            case 21:
                // Indices 21 through 28 reach Message helpers, each with its own parameter type.
                return Message.h((Container)value);
            case 22:
                return Message.g((Diagnostics)value);
            case 23:
                return Message.c((RefusalStopDetails)value);
            case 24:
                return Message.j((StopReason)value);
            case 25:
                return Message.i((List)value);
            case 26:
                return Message.Builder.a((List)value);
            case 27:
                return Message.Builder.c((List)value);
            case 28:
                return Message.Builder.b((List)value);
            default:
                // Reached by index 29 and by any out-of-range index, so an unexpected index
                // expects a MessageContentParam.
                return MessageContentParam.Deserializer.a((MessageContentParam)value);
        }
    }
}
