/*
 * Routes a value to one of thirty static methods on beta message model types, each called with a
 * mapper and the value, with no result kept. The mapper is fixed at construction and is a
 * functions.Transform: tags 0 to 13 cast it to BetaMessageMapper, tags 14 to 22 to BetaToolMapper,
 * and all the rest to BetaBlockMapper. A tag and a mapper class that do not match fail with
 * ClassCastException on the first accept().
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaMessageDeltaUsage;
import com.anthropic.models.beta.messages.BetaMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaMessageTokensCount;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaRawMessageDeltaEvent;
import com.anthropic.models.beta.messages.BetaRefusalStopDetails;
import com.anthropic.models.beta.messages.BetaRequestDocumentBlock;
import com.anthropic.models.beta.messages.BetaRequestMcpServerUrlDefinition;
import com.anthropic.models.beta.messages.BetaRequestMcpToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaRequestToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaRequestToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseTool;
import com.anthropic.models.beta.messages.BetaResponseToolInputSchema;
import com.anthropic.models.beta.messages.BetaSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaServerToolUseBlock;
import com.anthropic.models.beta.messages.BetaServerToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaSystemMessageOutputConfig;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;

import java.util.function.Consumer;

/**
 * Raw Consumer, so accept takes any Object and no element type is checked at this level.
 */
public final class BetaMessageConsumer implements Consumer {

  /**
   * Chooses both the static method and the mapper class the mapper is cast to.
   */
  public final int tag;
  /**
   * Declared as the common interface and narrowed per call, so the field accepts any Transform but
   * only the class matching the tag's range works.
   */
  public final functions.Transform mapper;

  public BetaMessageConsumer(int tag, functions.Transform mapper) {
    this.tag = tag;
    this.mapper = mapper;
  }

  /**
   * Only the mapper is cast; the value goes on as an Object. Example: tag 14 with a BetaToolMapper
   * calls BetaRequestMcpServerUrlDefinition.c(mapper, value), while tag 14 with a
   * BetaMessageMapper throws before any call is made.
   */
  @Override
  public final void accept(Object value) {
    switch (tag) {
      case 0:
        BetaMessageDeltaUsage.i((BetaMessageMapper) mapper, value);
        return;
      case 1:
        BetaMessageIterationUsage.a((BetaMessageMapper) mapper, value);
        return;
      case 2:
        BetaMessageTokensCount.c((BetaMessageMapper) mapper, value);
        return;
      case 3:
        BetaOutputConfig.d((BetaMessageMapper) mapper, value);
        return;
      case 4:
        BetaOutputConfig.g((BetaMessageMapper) mapper, value);
        return;
      case 5:
        BetaOutputConfig.a((BetaMessageMapper) mapper, value);
        return;
      case 6:
        BetaRawMessageDeltaEvent.d((BetaMessageMapper) mapper, value);
        return;
      case 7:
        BetaRawMessageDeltaEvent.e((BetaMessageMapper) mapper, value);
        return;
      case 8:
        BetaRawMessageDeltaEvent.Delta.f((BetaMessageMapper) mapper, value);
        return;
      case 9:
        BetaRawMessageDeltaEvent.Delta.a((BetaMessageMapper) mapper, value);
        return;
      case 10:
        BetaRawMessageDeltaEvent.Delta.b((BetaMessageMapper) mapper, value);
        return;
      case 11:
        BetaRefusalStopDetails.b((BetaMessageMapper) mapper, value);
        return;
      case 12:
        BetaRequestDocumentBlock.e((BetaMessageMapper) mapper, value);
        return;
      case 13:
        BetaRequestDocumentBlock.c((BetaMessageMapper) mapper, value);
        return;
      // Start of the BetaToolMapper range, which runs through tag 22.
      case 14:
        BetaRequestMcpServerUrlDefinition.c((BetaToolMapper) mapper, value);
        return;
      case 15:
        BetaRequestMcpToolResultBlockParam.e((BetaToolMapper) mapper, value);
        return;
      case 16:
        BetaRequestMcpToolResultBlockParam.b((BetaToolMapper) mapper, value);
        return;
      case 17:
        BetaRequestToolAdditionBlock.a((BetaToolMapper) mapper, value);
        return;
      case 18:
        BetaRequestToolRemovalBlock.a((BetaToolMapper) mapper, value);
        return;
      case 19:
        BetaResponseTool.e((BetaToolMapper) mapper, value);
        return;
      case 20:
        BetaResponseTool.k((BetaToolMapper) mapper, value);
        return;
      case 21:
        BetaResponseTool.a((BetaToolMapper) mapper, value);
        return;
      case 22:
        BetaResponseToolInputSchema.c((BetaToolMapper) mapper, value);
        return;
      // From here on, default included, the mapper must be a BetaBlockMapper.
      case 23:
        BetaSearchResultBlockParam.d((BetaBlockMapper) mapper, value);
        return;
      case 24:
        BetaSearchResultBlockParam.e((BetaBlockMapper) mapper, value);
        return;
      case 25:
        BetaServerToolUseBlock.c((BetaBlockMapper) mapper, value);
        return;
      case 26:
        BetaServerToolUseBlockParam.d((BetaBlockMapper) mapper, value);
        return;
      case 27:
        BetaServerToolUseBlockParam.e((BetaBlockMapper) mapper, value);
        return;
      case 28:
        BetaSystemMessageOutputConfig.b((BetaBlockMapper) mapper, value);
        return;
      // Any tag other than 0 to 28 falls here, so it too requires a BetaBlockMapper.
      default:
        BetaSystemMessageParam.e((BetaBlockMapper) mapper, value);
    }
  }
}
