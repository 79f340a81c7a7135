/*
 * Holds one functions.Transform and a fixed selector, and accept() passes that transform plus the
 * incoming value to one chosen static method from the com.anthropic.models.beta.messages classes,
 * returning nothing. Each case casts the transform to BuilderFunction, ParamFunction,
 * ModelConsumer or BetaMessageMapper, so the selector decides which kind of transform the
 * constructor must have received. The incoming value p0 is passed through uncast.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaContainerUploadBlockParam;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaDiagnostics;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaFallbackCreditTokenParam;
import com.anthropic.models.beta.messages.BetaFallbackMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaFallbackParam;
import com.anthropic.models.beta.messages.BetaFallbackRefusalTrigger;
import com.anthropic.models.beta.messages.BetaImageBlockParam;
import com.anthropic.models.beta.messages.BetaImageTransformationsParam;
import com.anthropic.models.beta.messages.BetaMcpToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaMcpToolset;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818;
import com.anthropic.models.beta.messages.BetaMessage;
import com.anthropic.models.beta.messages.BetaMessageDeltaUsage;

public final class BuilderConsumer implements java.util.function.Consumer {

  // Picks which library call accept() forwards to.
  public final int selector;

  /**
   * Declared only as functions.Transform, so the constructor accepts any implementation, and the
   * concrete class is checked only by the cast in accept(). For example, new BuilderConsumer(4,
   * new ParamFunction(k)) fits case 4, while the same ParamFunction with selector 0 throws a
   * ClassCastException once accept() runs.
   */
  public final functions.Transform target;

  public BuilderConsumer(int selector, functions.Transform target) {
    this.selector = selector;
    this.target = target;
  }

  @java.lang.Override
  public final void accept(java.lang.Object p0) {
    // Cases 0 to 3 need a BuilderFunction, 4 to 12 a ParamFunction, 13 to 26 a ModelConsumer, and
    // 27 plus every other value a BetaMessageMapper. Several cases reach different methods of the
    // same class, such as 6, 7 and 8 on BetaFallbackParam, so cases that share a class are not
    // interchangeable.
    switch (selector) {
      case 0:
        BetaContainerUploadBlockParam.c((BuilderFunction) target, p0);
        break;
      case 1:
        BetaContextManagementConfig.c((BuilderFunction) target, p0);
        break;
      case 2:
        BetaDiagnostics.c((BuilderFunction) target, p0);
        break;
      case 3:
        BetaDocumentBlock.c((BuilderFunction) target, p0);
        break;
      case 4:
        BetaFallbackCreditTokenParam.c((ParamFunction) target, p0);
        break;
      case 5:
        BetaFallbackMessageIterationUsage.c((ParamFunction) target, p0);
        break;
      case 6:
        BetaFallbackParam.f((ParamFunction) target, p0);
        break;
      case 7:
        BetaFallbackParam.a((ParamFunction) target, p0);
        break;
      case 8:
        BetaFallbackParam.g((ParamFunction) target, p0);
        break;
      case 9:
        BetaFallbackRefusalTrigger.a((ParamFunction) target, p0);
        break;
      case 10:
        BetaImageBlockParam.a((ParamFunction) target, p0);
        break;
      case 11:
        BetaImageBlockParam.b((ParamFunction) target, p0);
        break;
      case 12:
        BetaImageTransformationsParam.b((ParamFunction) target, p0);
        break;
      case 13:
        BetaMcpToolUseBlockParam.a((ModelConsumer) target, p0);
        break;
      case 14:
        BetaMcpToolset.i((ModelConsumer) target, p0);
        break;
      case 15:
        BetaMcpToolset.b((ModelConsumer) target, p0);
        break;
      case 16:
        BetaMcpToolset.f((ModelConsumer) target, p0);
        break;
      case 17:
        BetaMcpToolset.c((ModelConsumer) target, p0);
        break;
      case 18:
        BetaMemoryTool20250818.d((ModelConsumer) target, p0);
        break;
      case 19:
        BetaMemoryTool20250818.g((ModelConsumer) target, p0);
        break;
      case 20:
        BetaMemoryTool20250818.f((ModelConsumer) target, p0);
        break;
      case 21:
        BetaMessage.g((ModelConsumer) target, p0);
        break;
      case 22:
        BetaMessage.n((ModelConsumer) target, p0);
        break;
      case 23:
        BetaMessage.m((ModelConsumer) target, p0);
        break;
      case 24:
        BetaMessage.d((ModelConsumer) target, p0);
        break;
      case 25:
        BetaMessage.a((ModelConsumer) target, p0);
        break;
      case 26:
        BetaMessage.f((ModelConsumer) target, p0);
        break;
      case 27:
        BetaMessageDeltaUsage.e((BetaMessageMapper) target, p0);
        break;
      case 28:
        BetaMessageDeltaUsage.c((BetaMessageMapper) target, p0);
        break;
      // Any selector outside 0 to 28 falls through to BetaMessageDeltaUsage.f, so the target must
      // be a BetaMessageMapper in that case too.
      default:
        BetaMessageDeltaUsage.f((BetaMessageMapper) target, p0);
    }
  }
}
