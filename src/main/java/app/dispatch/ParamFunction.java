/*
 * Transforms one argument by casting it to the type the selected case expects and passing it to
 * one static method from the com.anthropic.models.beta.messages classes, returning that method's
 * result. Like BuilderFunction it stores only a selector, so the input comes in at each invoke()
 * call and one instance always runs the same branch. BuilderConsumer's cases 4 to 12 cast their
 * transform to this class and pass it on.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.messages.BetaEncryptedCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaEncryptedCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaFallbackBlock;
import com.anthropic.models.beta.messages.BetaFallbackCreditNotApplied;
import com.anthropic.models.beta.messages.BetaFallbackCreditTokenParam;
import com.anthropic.models.beta.messages.BetaFallbackInfo;
import com.anthropic.models.beta.messages.BetaFallbackMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaFallbackParam;
import com.anthropic.models.beta.messages.BetaFallbackRefusalTrigger;
import com.anthropic.models.beta.messages.BetaFallbacksParam;
import com.anthropic.models.beta.messages.BetaImageBlockParam;
import com.anthropic.models.beta.messages.BetaImageTransformationsParam;
import com.anthropic.models.beta.messages.BetaMcpTool;
import com.anthropic.models.beta.messages.BetaMcpToolListingBlock;
import com.anthropic.models.beta.messages.BetaMcpToolListingBlockParam;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.messages.Model;

import java.util.List;

public final class ParamFunction implements functions.Transform {

  // Picks which library call invoke() forwards to.
  public final int selector;

  /**
   * No range check is made; any selector is kept, and one without a case reaches the default
   * branch.
   */
  public ParamFunction(int selector) {
    this.selector = selector;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0) {
    // Cases 0 to 5, 8 to 10 and 23 onward cast p0 to the raw List type, and every other case takes
    // one specific type. For example, selector 12 needs a com.anthropic.models.messages.Model,
    // from a different package than the rest, and passes it to BetaFallbackInfo.a.
    switch (selector) {
      case 0:
        return BetaEncryptedCodeExecutionResultBlock.Builder.c((List) p0);
      case 1:
        return BetaEncryptedCodeExecutionResultBlock.Builder.a((List) p0);
      case 2:
        return BetaEncryptedCodeExecutionResultBlock.Builder.b((List) p0);
      case 3:
        return BetaEncryptedCodeExecutionResultBlockParam.Builder.a((List) p0);
      case 4:
        return BetaEncryptedCodeExecutionResultBlockParam.Builder.c((List) p0);
      case 5:
        return BetaEncryptedCodeExecutionResultBlockParam.Builder.b((List) p0);
      // Cases 6 and 7 both take a BetaFallbackInfo but call different methods, b and c, so they
      // are not interchangeable even though they accept the same input.
      case 6:
        return BetaFallbackBlock.b((BetaFallbackInfo) p0);
      case 7:
        return BetaFallbackBlock.c((BetaFallbackInfo) p0);
      case 8:
        return BetaFallbackCreditNotApplied.Builder.c((List) p0);
      case 9:
        return BetaFallbackCreditNotApplied.Builder.b((List) p0);
      case 10:
        return BetaFallbackCreditNotApplied.Builder.a((List) p0);
      case 11:
        return BetaFallbackCreditTokenParam.a((BetaFallbackCreditTokenParam.Mode) p0);
      case 12:
        return BetaFallbackInfo.a((Model) p0);
      case 13:
        return BetaFallbackMessageIterationUsage.b((BetaCacheCreation) p0);
      // Cases 14 to 16 all reach BetaFallbackParam, each through its own method and with its own
      // input type: BetaOutputConfig, BetaFallbackParam.Speed and BetaFallbackParam.Thinking.
      case 14:
        return BetaFallbackParam.d((BetaOutputConfig) p0);
      case 15:
        return BetaFallbackParam.c((BetaFallbackParam.Speed) p0);
      case 16:
        return BetaFallbackParam.b((BetaFallbackParam.Thinking) p0);
      case 17:
        return BetaFallbackRefusalTrigger.c((BetaFallbackRefusalTrigger.Category) p0);
      case 18:
        return BetaFallbacksParam.Deserializer.a((BetaFallbacksParam) p0);
      case 19:
        return BetaImageBlockParam.c((BetaCacheControlEphemeral) p0);
      case 20:
        return BetaImageBlockParam.e((BetaImageTransformationsParam) p0);
      case 21:
        return BetaImageTransformationsParam.a((BetaImageTransformationsParam.OversizedImage) p0);
      case 22:
        return BetaMcpTool.b((BetaMcpTool.InputSchema) p0);
      case 23:
        return BetaMcpToolListingBlock.a((List) p0);
      case 24:
        return BetaMcpToolListingBlock.Builder.a((List) p0);
      case 25:
        return BetaMcpToolListingBlock.Builder.c((List) p0);
      case 26:
        return BetaMcpToolListingBlock.Builder.b((List) p0);
      case 27:
        return BetaMcpToolListingBlockParam.Builder.b((List) p0);
      case 28:
        return BetaMcpToolListingBlockParam.Builder.c((List) p0);
      // Selectors outside 0 to 28 land here, with p0 cast to List and passed to
      // BetaMcpToolListingBlockParam.Builder.a.
      default:
        return BetaMcpToolListingBlockParam.Builder.a((List) p0);
    }
  }
}
