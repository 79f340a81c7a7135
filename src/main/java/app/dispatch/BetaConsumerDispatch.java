/*
 * Adapts an index and a function object into a Consumer. Each accept call passes the stored
 * delegate and the incoming value to one static helper, and accept discards any result. The
 * delegate is typed as functions.Transform, but each case casts it to a concrete class, so the
 * index decides which class the delegate must be: BetaDispatchFunction for 0–4,
 * BetaConverterFunction for 5–18, ToolBuilderFunction for 19–27 and SearchToolFunction for the
 * rest. The input is passed through uncast as Object.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaSystemMessageParam;
import com.anthropic.models.beta.messages.BetaTextBlock;
import com.anthropic.models.beta.messages.BetaTextBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaThinkingBlockBinding;
import com.anthropic.models.beta.messages.BetaThinkingConfigAdaptive;
import com.anthropic.models.beta.messages.BetaThinkingConfigEnabled;
import com.anthropic.models.beta.messages.BetaTool;
import com.anthropic.models.beta.messages.BetaToolBash20241022;
import com.anthropic.models.beta.messages.BetaToolBash20250124;
import com.anthropic.models.beta.messages.BetaToolComputerUse20241022;
import com.anthropic.models.beta.messages.BetaToolComputerUse20250124;
import com.anthropic.models.beta.messages.BetaToolComputerUse20251124;

import java.util.function.Consumer;

// Consumer that hands each input, together with the captured delegate, to the SDK helper chosen by index.
public final class BetaConsumerDispatch implements Consumer {
  /**
   * Picks both the helper and the class the delegate must have. Anything outside 0–28 reaches the
   * default case.
   */
  public final int index;

  /**
   * Never invoked here directly. It is handed on to the helper with each input, and the same
   * instance is reused for every accept call.
   */
  public final functions.Transform delegate;

  /**
   * Index comes first, then the function, unlike BetaBoundCallable, whose constructor takes the
   * target first.
   */
  public BetaConsumerDispatch(int i, functions.Transform function) {
    index = i;
    delegate = function;
  }

  @Override
  public void accept(Object input) {
    // The delegate cast happens on each call, so building an instance with the wrong delegate
    // class succeeds and only fails with ClassCastException on the first accept. For example,
    // index 5 with a BetaDispatchFunction delegate throws.
    switch (index) {
      case 0: BetaSystemMessageParam.g((BetaDispatchFunction) delegate, input); return;
      case 1: BetaSystemMessageParam.d((BetaDispatchFunction) delegate, input); return;
      case 2: BetaTextBlock.c((BetaDispatchFunction) delegate, input); return;
      case 3: BetaTextBlockParam.b((BetaDispatchFunction) delegate, input); return;
      case 4: BetaTextBlockParam.c((BetaDispatchFunction) delegate, input); return;
      // From here through case 18 the delegate must be a BetaConverterFunction.
      case 5: BetaTextEditorCodeExecutionToolResultBlockParam.c((BetaConverterFunction) delegate, input); return;
      case 6: BetaThinkingBlockBinding.c((BetaConverterFunction) delegate, input); return;
      case 7: BetaThinkingConfigAdaptive.d((BetaConverterFunction) delegate, input); return;
      case 8: BetaThinkingConfigAdaptive.c((BetaConverterFunction) delegate, input); return;
      case 9: BetaThinkingConfigEnabled.d((BetaConverterFunction) delegate, input); return;
      case 10: BetaThinkingConfigEnabled.e((BetaConverterFunction) delegate, input); return;
      case 11: BetaTool.f((BetaConverterFunction) delegate, input); return;
      case 12: BetaTool.h((BetaConverterFunction) delegate, input); return;
      case 13: BetaTool.b((BetaConverterFunction) delegate, input); return;
      case 14: BetaTool.i((BetaConverterFunction) delegate, input); return;
      case 15: BetaTool.InputSchema.c((BetaConverterFunction) delegate, input); return;
      case 16: BetaToolBash20241022.b((BetaConverterFunction) delegate, input); return;
      case 17: BetaToolBash20241022.c((BetaConverterFunction) delegate, input); return;
      case 18: BetaToolBash20241022.d((BetaConverterFunction) delegate, input); return;
      // Cases 19 to 27 need a ToolBuilderFunction delegate. Since the field is a
      // functions.Transform, that class must also be a Transform for the constructor to accept it.
      case 19: BetaToolBash20250124.f((ToolBuilderFunction) delegate, input); return;
      case 20: BetaToolBash20250124.a((ToolBuilderFunction) delegate, input); return;
      case 21: BetaToolBash20250124.c((ToolBuilderFunction) delegate, input); return;
      case 22: BetaToolComputerUse20241022.f((ToolBuilderFunction) delegate, input); return;
      case 23: BetaToolComputerUse20241022.c((ToolBuilderFunction) delegate, input); return;
      case 24: BetaToolComputerUse20241022.d((ToolBuilderFunction) delegate, input); return;
      case 25: BetaToolComputerUse20250124.b((ToolBuilderFunction) delegate, input); return;
      case 26: BetaToolComputerUse20250124.f((ToolBuilderFunction) delegate, input); return;
      case 27: BetaToolComputerUse20250124.c((ToolBuilderFunction) delegate, input); return;
      case 28: BetaToolComputerUse20251124.e((SearchToolFunction) delegate, input); return;
      // Index 29 and every unlisted index land here and need a SearchToolFunction delegate, the
      // same class that case 28 casts to.
      default: BetaToolComputerUse20251124.f((SearchToolFunction) delegate, input); return;
    }
  }
}
