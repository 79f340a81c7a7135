/*
 * Wraps one target object and one fixed selector so that a later no-argument invoke() applies one
 * chosen static method from the com.anthropic.models.beta.messages classes to that target. Both
 * values are set only by the constructor, so an instance makes the same call on the same target
 * every time it is invoked. invoke() switches on the selector, casts the target to the class named
 * in that case, and returns the called method's result unchanged. The caller must pair each
 * selector with a target of the matching class.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaContextManagementResponse;
import com.anthropic.models.beta.messages.BetaCountTokensContextManagementResponse;
import com.anthropic.models.beta.messages.BetaDiagnostics;
import com.anthropic.models.beta.messages.BetaDiagnosticsParam;
import com.anthropic.models.beta.messages.BetaDirectCaller;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaEncryptedCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaEncryptedCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaFallbackBlock;
import com.anthropic.models.beta.messages.BetaFallbackBlockParam;
import com.anthropic.models.beta.messages.BetaFallbackCreditNotApplied;
import com.anthropic.models.beta.messages.BetaFallbackCreditRedeemed;
import com.anthropic.models.beta.messages.BetaFallbackCreditTokenParam;
import com.anthropic.models.beta.messages.BetaFallbackCreditUsage;
import com.anthropic.models.beta.messages.BetaFallbackInfo;
import com.anthropic.models.beta.messages.BetaFallbackInfoParam;
import com.anthropic.models.beta.messages.BetaFallbackMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaFallbackParam;
import com.anthropic.models.beta.messages.BetaFallbackRefusalTrigger;
import com.anthropic.models.beta.messages.BetaFileDocumentSource;
import com.anthropic.models.beta.messages.BetaFileImageSource;
import com.anthropic.models.beta.messages.BetaImageBlockParam;
import com.anthropic.models.beta.messages.BetaImageTransformationsParam;
import com.anthropic.models.beta.messages.BetaInputJsonDelta;
import com.anthropic.models.beta.messages.BetaInputTokensClearAtLeast;
import com.anthropic.models.beta.messages.BetaInputTokensTrigger;
import com.anthropic.models.beta.messages.BetaJsonOutputFormat;
import com.anthropic.models.beta.messages.BetaMcpTool;

public final class ArgSupplier implements functions.ValueSupplier {

  // Picks which library call invoke() forwards to.
  public final int selector;

  /**
   * Held as a plain Object. Its runtime class must match the cast in the case the selector picks,
   * or invoke() throws a ClassCastException when it runs, not at construction.
   */
  public final java.lang.Object target;

  /**
   * Takes the target first and the selector second, which is the reverse of BuilderConsumer's
   * constructor. Neither value is checked here, so a mismatched pair only shows up when invoke()
   * runs.
   */
  public ArgSupplier(java.lang.Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    // Each case names both the cast type and the called method, so adding or changing a case means
    // keeping those two in step. For example, selector 3 casts the target to BetaDiagnostics and
    // returns BetaDiagnostics.b(target).
    switch (selector) {
      case 0:
        return BetaContextManagementConfig.a((BetaContextManagementConfig) target);
      case 1:
        return BetaContextManagementResponse.a((BetaContextManagementResponse) target);
      case 2:
        return BetaCountTokensContextManagementResponse.a((BetaCountTokensContextManagementResponse) target);
      case 3:
        return BetaDiagnostics.b((BetaDiagnostics) target);
      case 4:
        return BetaDiagnosticsParam.a((BetaDiagnosticsParam) target);
      case 5:
        return BetaDirectCaller.a((BetaDirectCaller) target);
      case 6:
        return BetaDocumentBlock.a((BetaDocumentBlock) target);
      case 7:
        return BetaEncryptedCodeExecutionResultBlock.b((BetaEncryptedCodeExecutionResultBlock) target);
      case 8:
        return BetaEncryptedCodeExecutionResultBlockParam.a((BetaEncryptedCodeExecutionResultBlockParam) target);
      case 9:
        return BetaFallbackBlock.a((BetaFallbackBlock) target);
      case 10:
        return BetaFallbackBlockParam.a((BetaFallbackBlockParam) target);
      case 11:
        return BetaFallbackCreditNotApplied.a((BetaFallbackCreditNotApplied) target);
      case 12:
        return BetaFallbackCreditRedeemed.a((BetaFallbackCreditRedeemed) target);
      case 13:
        return BetaFallbackCreditTokenParam.b((BetaFallbackCreditTokenParam) target);
      case 14:
        return BetaFallbackCreditUsage.a((BetaFallbackCreditUsage) target);
      case 15:
        return BetaFallbackInfo.b((BetaFallbackInfo) target);
      case 16:
        return BetaFallbackInfoParam.a((BetaFallbackInfoParam) target);
      case 17:
        return BetaFallbackMessageIterationUsage.a((BetaFallbackMessageIterationUsage) target);
      case 18:
        return BetaFallbackParam.e((BetaFallbackParam) target);
      case 19:
        return BetaFallbackRefusalTrigger.b((BetaFallbackRefusalTrigger) target);
      case 20:
        return BetaFileDocumentSource.a((BetaFileDocumentSource) target);
      case 21:
        return BetaFileImageSource.a((BetaFileImageSource) target);
      case 22:
        return BetaImageBlockParam.d((BetaImageBlockParam) target);
      case 23:
        return BetaImageTransformationsParam.c((BetaImageTransformationsParam) target);
      case 24:
        return BetaInputJsonDelta.a((BetaInputJsonDelta) target);
      case 25:
        return BetaInputTokensClearAtLeast.a((BetaInputTokensClearAtLeast) target);
      case 26:
        return BetaInputTokensTrigger.a((BetaInputTokensTrigger) target);
      case 27:
        return BetaJsonOutputFormat.a((BetaJsonOutputFormat) target);
      // This case casts to the nested type BetaJsonOutputFormat.Schema rather than to
      // BetaJsonOutputFormat, so a target built for case 27 throws here.
      case 28:
        return com.anthropic.models.beta.messages.BetaJsonOutputFormat.Schema.a((BetaJsonOutputFormat.Schema) target);
      // Every selector outside 0 to 28, such as 29 or -1, lands here. An out-of-range value is not
      // rejected; it calls BetaMcpTool.a with the target cast to BetaMcpTool.
      default:
        return BetaMcpTool.a((BetaMcpTool) target);
    }
  }
}
