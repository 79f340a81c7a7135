/*
 * Wraps thirty static conversions on beta message model types as one functions.Transform, with an
 * integer tag choosing the conversion. Each invoke casts its argument to the type the chosen
 * method takes and returns that method's result as an Object. BetaMessageConsumer casts its mapper
 * to this class for its tags 0 to 13 and passes it on.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.messages.BetaCitationsConfigParam;
import com.anthropic.models.beta.messages.BetaContainer;
import com.anthropic.models.beta.messages.BetaContextManagementResponse;
import com.anthropic.models.beta.messages.BetaCountTokensContextManagementResponse;
import com.anthropic.models.beta.messages.BetaFallbackCreditUsage;
import com.anthropic.models.beta.messages.BetaJsonOutputFormat;
import com.anthropic.models.beta.messages.BetaMessage;
import com.anthropic.models.beta.messages.BetaMessageContentParam;
import com.anthropic.models.beta.messages.BetaMessageDeltaUsage;
import com.anthropic.models.beta.messages.BetaMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaMessageParam;
import com.anthropic.models.beta.messages.BetaMessageTokensCount;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaOutputTokensDetails;
import com.anthropic.models.beta.messages.BetaRawMessageDeltaEvent;
import com.anthropic.models.beta.messages.BetaRefusalStopDetails;
import com.anthropic.models.beta.messages.BetaRequestDocumentBlock;
import com.anthropic.models.beta.messages.BetaServerToolUsage;
import com.anthropic.models.beta.messages.BetaStopReason;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;
import com.anthropic.models.beta.messages.BetaTokenTaskBudget;

import java.util.List;

public final class BetaMessageMapper implements functions.Transform {

  /**
   * Values 0 to 28 select their cases; any other value, negative included, selects the default.
   */
  public final int tag;

  public BetaMessageMapper(int tag) {
    this.tag = tag;
  }

  /**
   * The argument type follows the tag: tags 0 to 4, 7, 10 to 12 and 20 to 23 take a List, the rest
   * a single model object, for example a BetaOutputConfig.Effort for tag 16 and a BetaStopReason
   * for tag 26. A List cast checks only that the value is a List, since element types are erased,
   * so wrong elements get past this point.
   */
  @Override
  public final Object invoke(Object value) {
    switch (tag) {
      case 0:
        return BetaMessage.Builder.e((List) value);
      case 1:
        return BetaMessage.Builder.b((List) value);
      case 2:
        return BetaMessage.Builder.d((List) value);
      case 3:
        return BetaMessage.Builder.f((List) value);
      case 4:
        return BetaMessage.Builder.a((List) value);
      case 5:
        return BetaMessageContentParam.Deserializer.a((BetaMessageContentParam) value);
      case 6:
        return BetaMessageDeltaUsage.a((BetaFallbackCreditUsage) value);
      case 7:
        return BetaMessageDeltaUsage.d((List) value);
      case 8:
        return BetaMessageDeltaUsage.h((BetaOutputTokensDetails) value);
      case 9:
        return BetaMessageDeltaUsage.b((BetaServerToolUsage) value);
      case 10:
        return BetaMessageDeltaUsage.Builder.b((List) value);
      case 11:
        return BetaMessageDeltaUsage.Builder.a((List) value);
      case 12:
        return BetaMessageDeltaUsage.Builder.c((List) value);
      case 13:
        return BetaMessageIterationUsage.c((BetaCacheCreation) value);
      case 14:
        return BetaMessageParam.a((BetaSystemMessageParam.Content) value);
      case 15:
        return BetaMessageTokensCount.a((BetaCountTokensContextManagementResponse) value);
      case 16:
        return BetaOutputConfig.c((BetaOutputConfig.Effort) value);
      case 17:
        return BetaOutputConfig.f((BetaJsonOutputFormat) value);
      case 18:
        return BetaOutputConfig.b((BetaTokenTaskBudget) value);
      case 19:
        return BetaRawMessageDeltaEvent.a((BetaContextManagementResponse) value);
      case 20:
        return BetaRawMessageDeltaEvent.c((List) value);
      case 21:
        return BetaRawMessageDeltaEvent.Builder.b((List) value);
      case 22:
        return BetaRawMessageDeltaEvent.Builder.a((List) value);
      case 23:
        return BetaRawMessageDeltaEvent.Builder.c((List) value);
      case 24:
        return BetaRawMessageDeltaEvent.Delta.d((BetaContainer) value);
      case 25:
        return BetaRawMessageDeltaEvent.Delta.g((BetaRefusalStopDetails) value);
      case 26:
        return BetaRawMessageDeltaEvent.Delta.c((BetaStopReason) value);
      // Tags 25 and 27 both deal with refusal details but differ in input: 25 takes a whole
      // BetaRefusalStopDetails, 27 only its Category.
      case 27:
        return BetaRefusalStopDetails.a((BetaRefusalStopDetails.Category) value);
      case 28:
        return BetaRequestDocumentBlock.d((BetaCacheControlEphemeral) value);
      // Reached by tag 29 and any out-of-range tag, so those must carry a BetaCitationsConfigParam
      // or the cast fails.
      default:
        return BetaRequestDocumentBlock.b((BetaCitationsConfigParam) value);
    }
  }
}
