/*
 * Turns one argument into a result by forwarding it to one static call, picked by a fixed
 * selector, on the com.anthropic.models.beta.messages classes or their nested Builder and
 * Deserializer types. Unlike the supplier classes it holds no target; the value arrives as
 * invoke()'s argument and is cast separately in each case. BuilderConsumer's cases 0 to 3 cast
 * their transform to this class and pass it on.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheMissReason;
import com.anthropic.models.beta.messages.BetaCitationConfig;
import com.anthropic.models.beta.messages.BetaComputerTripleClickInput;
import com.anthropic.models.beta.messages.BetaComputerTripleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerTypeToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerWaitToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerZoomInput;
import com.anthropic.models.beta.messages.BetaComputerZoomToolUseBlock;
import com.anthropic.models.beta.messages.BetaContainer;
import com.anthropic.models.beta.messages.BetaContainerParams;
import com.anthropic.models.beta.messages.BetaContainerUploadBlockParam;
import com.anthropic.models.beta.messages.BetaContentBlockSource;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaContextManagementResponse;
import com.anthropic.models.beta.messages.BetaDiagnostics;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaEncryptedCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaToolUseCaller;

import java.util.List;

public final class BuilderFunction implements functions.Transform {

  // Picks which library call invoke() forwards to.
  public final int selector;

  /**
   * Only the selector is stored, so one instance always runs the same branch, and any int is
   * accepted here without a check.
   */
  public BuilderFunction(int selector) {
    this.selector = selector;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0) {
    // Most branches cast p0 to the raw List type, which accepts any list whatever its elements.
    // The rest expect BetaToolUseCaller (3, 4, 5, 9), BetaCacheControlEphemeral (18),
    // BetaContentBlockSource.Content (19), BetaCacheMissReason (27) or BetaCitationConfig (28). A
    // value of any other type throws a ClassCastException, while null passes every cast and
    // reaches the called method.
    switch (selector) {
      case 0:
        return BetaComputerTripleClickInput.Builder.b((List) p0);
      case 1:
        return BetaComputerTripleClickInput.Builder.c((List) p0);
      case 2:
        return BetaComputerTripleClickInput.Builder.a((List) p0);
      case 3:
        return BetaComputerTripleClickToolUseBlock.a((BetaToolUseCaller) p0);
      case 4:
        return BetaComputerTypeToolUseBlock.b((BetaToolUseCaller) p0);
      case 5:
        return BetaComputerWaitToolUseBlock.b((BetaToolUseCaller) p0);
      case 6:
        return BetaComputerZoomInput.Builder.b((List) p0);
      case 7:
        return BetaComputerZoomInput.Builder.a((List) p0);
      case 8:
        return BetaComputerZoomInput.Builder.c((List) p0);
      case 9:
        return BetaComputerZoomToolUseBlock.a((BetaToolUseCaller) p0);
      // Case 10 calls BetaContainer.b directly, while cases 11 to 13 go through the nested
      // BetaContainer.Builder. The same split recurs for BetaContainerParams from case 14 and for
      // BetaContextManagementConfig from case 20.
      case 10:
        return BetaContainer.b((List) p0);
      case 11:
        return BetaContainer.Builder.c((List) p0);
      case 12:
        return BetaContainer.Builder.b((List) p0);
      case 13:
        return BetaContainer.Builder.a((List) p0);
      case 14:
        return BetaContainerParams.c((List) p0);
      case 15:
        return BetaContainerParams.Builder.b((List) p0);
      case 16:
        return BetaContainerParams.Builder.a((List) p0);
      case 17:
        return BetaContainerParams.Builder.c((List) p0);
      case 18:
        return BetaContainerUploadBlockParam.b((BetaCacheControlEphemeral) p0);
      case 19:
        return BetaContentBlockSource.Content.Deserializer.a((BetaContentBlockSource.Content) p0);
      case 20:
        return BetaContextManagementConfig.b((List) p0);
      case 21:
        return BetaContextManagementConfig.Builder.a((List) p0);
      case 22:
        return BetaContextManagementConfig.Builder.c((List) p0);
      case 23:
        return BetaContextManagementConfig.Builder.b((List) p0);
      case 24:
        return BetaContextManagementResponse.Builder.b((List) p0);
      case 25:
        return BetaContextManagementResponse.Builder.a((List) p0);
      case 26:
        return BetaContextManagementResponse.Builder.c((List) p0);
      case 27:
        return BetaDiagnostics.a((BetaCacheMissReason) p0);
      case 28:
        return BetaDocumentBlock.b((BetaCitationConfig) p0);
      // Selectors outside 0 to 28 all end here, with p0 cast to List.
      default:
        return BetaEncryptedCodeExecutionResultBlock.a((List) p0);
    }
  }
}
