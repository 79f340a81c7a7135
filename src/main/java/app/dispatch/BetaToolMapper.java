/*
 * Wraps thirty static conversions on beta tool and MCP model types as one functions.Transform
 * selected by an integer tag, casting the argument to what the chosen method takes and returning
 * its result as an Object. BetaMessageConsumer casts its mapper to this class for tags 14 to 22.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaRequestMcpServerToolConfiguration;
import com.anthropic.models.beta.messages.BetaRequestMcpServerUrlDefinition;
import com.anthropic.models.beta.messages.BetaRequestMcpToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaRequestToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaRequestToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseTool;
import com.anthropic.models.beta.messages.BetaResponseToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaResponseToolInputSchema;
import com.anthropic.models.beta.messages.BetaResponseToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseToolUnion;

import java.util.List;

public final class BetaToolMapper implements functions.Transform {

  /**
   * Values 0 to 28 pick their cases; every other value reaches the default.
   */
  public final int tag;

  public BetaToolMapper(int tag) {
    this.tag = tag;
  }

  /**
   * List inputs belong to tags 0 to 2, 12, 13, 15 to 22 and 25 to 27, and the cast checks only
   * List, not its elements. Several tags share an input type but not a method: tags 4, 7 and 8 all
   * take a BetaCacheControlEphemeral yet go to three different classes, and tags 10 and 14 both
   * take a BetaResponseTool.Type but call different methods, so the tag, not the value, decides
   * the result.
   */
  @Override
  public final Object invoke(Object value) {
    switch (tag) {
      case 0:
        return BetaRequestMcpServerToolConfiguration.Builder.c((List) value);
      case 1:
        return BetaRequestMcpServerToolConfiguration.Builder.a((List) value);
      case 2:
        return BetaRequestMcpServerToolConfiguration.Builder.b((List) value);
      case 3:
        return BetaRequestMcpServerUrlDefinition.b((BetaRequestMcpServerToolConfiguration) value);
      case 4:
        return BetaRequestMcpToolResultBlockParam.d((BetaCacheControlEphemeral) value);
      // Tags 5 and 6 take the same Content type; 5 calls the block param's own method and 6 the
      // Content's Deserializer.
      case 5:
        return BetaRequestMcpToolResultBlockParam.a((BetaRequestMcpToolResultBlockParam.Content) value);
      case 6:
        return BetaRequestMcpToolResultBlockParam.Content.Deserializer.a((BetaRequestMcpToolResultBlockParam.Content) value);
      case 7:
        return BetaRequestToolAdditionBlock.c((BetaCacheControlEphemeral) value);
      case 8:
        return BetaRequestToolRemovalBlock.b((BetaCacheControlEphemeral) value);
      case 9:
        return BetaResponseTool.c((BetaResponseToolInputSchema.Properties) value);
      case 10:
        return BetaResponseTool.j((BetaResponseTool.Type) value);
      case 11:
        return BetaResponseTool.b((BetaResponseToolInputSchema) value);
      case 12:
        return BetaResponseTool.l((List) value);
      case 13:
        return BetaResponseTool.d((List) value);
      case 14:
        return BetaResponseTool.i((BetaResponseTool.Type) value);
      case 15:
        return BetaResponseTool.f((List) value);
      case 16:
        return BetaResponseTool.g((List) value);
      case 17:
        return BetaResponseTool.Builder.a((List) value);
      case 18:
        return BetaResponseTool.Builder.d((List) value);
      case 19:
        return BetaResponseTool.Builder.b((List) value);
      case 20:
        return BetaResponseTool.Builder.f((List) value);
      case 21:
        return BetaResponseTool.Builder.c((List) value);
      case 22:
        return BetaResponseTool.Builder.e((List) value);
      case 23:
        return BetaResponseToolAdditionBlock.b((BetaResponseToolAdditionBlock.Tool) value);
      case 24:
        return BetaResponseToolInputSchema.a((BetaResponseToolInputSchema.Properties) value);
      case 25:
        return BetaResponseToolInputSchema.Builder.a((List) value);
      case 26:
        return BetaResponseToolInputSchema.Builder.b((List) value);
      case 27:
        return BetaResponseToolInputSchema.Builder.c((List) value);
      case 28:
        return BetaResponseToolRemovalBlock.a((BetaResponseToolRemovalBlock.Tool) value);
      // Tag 29 and any out-of-range tag need a BetaResponseToolUnion here.
      default:
        return BetaResponseToolUnion.Deserializer.a((BetaResponseToolUnion) value);
    }
  }
}
