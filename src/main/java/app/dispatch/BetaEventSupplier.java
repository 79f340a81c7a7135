/*
 * Binds one beta message object to a tag and, when invoked, passes that object to the static
 * method the tag selects, returning the result as an Object. The object is stored untyped and cast
 * only at invoke time, so the pairing of tag and object type is checked then rather than at
 * construction. Thirty branches cover stream events, thinking and tool blocks, tool references,
 * server tool types and some of their nested types.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaRawContentBlockStartEvent;
import com.anthropic.models.beta.messages.BetaRawContentBlockStopEvent;
import com.anthropic.models.beta.messages.BetaRawMessageDeltaEvent;
import com.anthropic.models.beta.messages.BetaRawMessageStartEvent;
import com.anthropic.models.beta.messages.BetaRawMessageStopEvent;
import com.anthropic.models.beta.messages.BetaRedactedThinkingBlock;
import com.anthropic.models.beta.messages.BetaRedactedThinkingBlockParam;
import com.anthropic.models.beta.messages.BetaRefusalStopDetails;
import com.anthropic.models.beta.messages.BetaRequestDocumentBlock;
import com.anthropic.models.beta.messages.BetaRequestMcpServerToolConfiguration;
import com.anthropic.models.beta.messages.BetaRequestMcpServerUrlDefinition;
import com.anthropic.models.beta.messages.BetaRequestMcpToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaRequestToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaRequestToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseTool;
import com.anthropic.models.beta.messages.BetaResponseToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaResponseToolChangeMcpToolReference;
import com.anthropic.models.beta.messages.BetaResponseToolChangeMcpToolsetReference;
import com.anthropic.models.beta.messages.BetaResponseToolChangeToolReference;
import com.anthropic.models.beta.messages.BetaResponseToolInputSchema;
import com.anthropic.models.beta.messages.BetaResponseToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaServerToolCaller;
import com.anthropic.models.beta.messages.BetaServerToolCaller20260120;
import com.anthropic.models.beta.messages.BetaServerToolUsage;
import com.anthropic.models.beta.messages.BetaServerToolUseBlock;

/**
 * Implements functions.ValueSupplier, so callers get a deferred zero-argument call with the target
 * already bound.
 */
public final class BetaEventSupplier implements functions.ValueSupplier {

  /**
   * Selects the branch: 0 to 28 by their cases, any other value by the default.
   */
  public final int tag;
  /**
   * Must be an instance of the type that the tag's case casts to; for instance tag 3 needs a
   * BetaRawMessageDeltaEvent.Delta, while tag 2 needs the enclosing BetaRawMessageDeltaEvent.
   */
  public final Object target;

  /**
   * Takes the target before the tag, the reverse of the argument order in BetaMessageConsumer's
   * constructor.
   */
  public BetaEventSupplier(Object target, int tag) {
    this.tag = tag;
    this.target = target;
  }

  /**
   * Each case casts the target before the call, so a target of the wrong type throws
   * ClassCastException here, while a null target passes the cast and reaches the called method as
   * null.
   */
  @Override
  public final Object invoke() {
    switch (tag) {
      case 0:
        return BetaRawContentBlockStartEvent.a((BetaRawContentBlockStartEvent) target);
      case 1:
        return BetaRawContentBlockStopEvent.a((BetaRawContentBlockStopEvent) target);
      case 2:
        return BetaRawMessageDeltaEvent.b((BetaRawMessageDeltaEvent) target);
      case 3:
        return BetaRawMessageDeltaEvent.Delta.e((BetaRawMessageDeltaEvent.Delta) target);
      case 4:
        return BetaRawMessageStartEvent.a((BetaRawMessageStartEvent) target);
      case 5:
        return BetaRawMessageStopEvent.a((BetaRawMessageStopEvent) target);
      case 6:
        return BetaRedactedThinkingBlock.a((BetaRedactedThinkingBlock) target);
      case 7:
        return BetaRedactedThinkingBlockParam.a((BetaRedactedThinkingBlockParam) target);
      case 8:
        return BetaRefusalStopDetails.c((BetaRefusalStopDetails) target);
      case 9:
        return BetaRequestDocumentBlock.a((BetaRequestDocumentBlock) target);
      case 10:
        return BetaRequestMcpServerToolConfiguration.a((BetaRequestMcpServerToolConfiguration) target);
      case 11:
        return BetaRequestMcpServerUrlDefinition.a((BetaRequestMcpServerUrlDefinition) target);
      case 12:
        return BetaRequestMcpToolResultBlockParam.c((BetaRequestMcpToolResultBlockParam) target);
      case 13:
        return BetaRequestToolAdditionBlock.b((BetaRequestToolAdditionBlock) target);
      case 14:
        return BetaRequestToolRemovalBlock.c((BetaRequestToolRemovalBlock) target);
      case 15:
        return BetaResponseTool.h((BetaResponseTool) target);
      case 16:
        return BetaResponseTool.InputExample.a((BetaResponseTool.InputExample) target);
      case 17:
        return BetaResponseToolAdditionBlock.a((BetaResponseToolAdditionBlock) target);
      case 18:
        return BetaResponseToolChangeMcpToolReference.a((BetaResponseToolChangeMcpToolReference) target);
      case 19:
        return BetaResponseToolChangeMcpToolsetReference.a((BetaResponseToolChangeMcpToolsetReference) target);
      case 20:
        return BetaResponseToolChangeToolReference.a((BetaResponseToolChangeToolReference) target);
      case 21:
        return BetaResponseToolInputSchema.b((BetaResponseToolInputSchema) target);
      case 22:
        return BetaResponseToolInputSchema.Properties.a((BetaResponseToolInputSchema.Properties) target);
      case 23:
        return BetaResponseToolRemovalBlock.b((BetaResponseToolRemovalBlock) target);
      case 24:
        return BetaSearchResultBlockParam.c((BetaSearchResultBlockParam) target);
      case 25:
        return BetaServerToolCaller.a((BetaServerToolCaller) target);
      case 26:
        return BetaServerToolCaller20260120.a((BetaServerToolCaller20260120) target);
      case 27:
        return BetaServerToolUsage.a((BetaServerToolUsage) target);
      case 28:
        return BetaServerToolUseBlock.e((BetaServerToolUseBlock) target);
      // Tag 29 and every out-of-range tag land here and treat the target as a
      // BetaServerToolUseBlock.Input, so a bad tag shows up as a ClassCastException unless the
      // target happens to be of that type.
      default:
        return BetaServerToolUseBlock.Input.a((BetaServerToolUseBlock.Input) target);
    }
  }
}
