/*
 * Turns one argument into a result by calling the static helper selected by a fixed index, and
 * keeps no other state between calls. Cases 0–4 call BetaSearchResultBlockParam helpers. Later
 * cases move through server tool use, system message, text block and string-replace result
 * helpers, mostly on List arguments. BetaConsumerDispatch casts its delegate to this class for its
 * indexes 0 through 4.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCitationsConfigParam;
import com.anthropic.models.beta.messages.BetaSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaServerToolUseBlock;
import com.anthropic.models.beta.messages.BetaServerToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaSystemMessageOutputConfig;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;
import com.anthropic.models.beta.messages.BetaTextBlock;
import com.anthropic.models.beta.messages.BetaTextBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionStrReplaceResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionStrReplaceResultBlockParam;

import java.util.List;

// One-argument function whose body is chosen by index from the SDK's generated helpers.
public final class BetaDispatchFunction implements functions.Transform {
  /**
   * Values 0–28 choose a case. Any other value, including a negative one, goes to the default
   * branch.
   */
  public final int index;

  public BetaDispatchFunction(int i) {
    index = i;
  }

  @Override
  public Object invoke(Object source) {
    // The source is cast per case, so the caller must pass the type that index expects. A mismatch
    // surfaces as ClassCastException when invoke runs, not when the instance is built.
    switch (index) {
      case 0: return BetaSearchResultBlockParam.a((BetaCacheControlEphemeral) source);
      case 1: return BetaSearchResultBlockParam.b((BetaCitationsConfigParam) source);
      case 2: return BetaSearchResultBlockParam.Builder.a((List) source);
      case 3: return BetaSearchResultBlockParam.Builder.b((List) source);
      case 4: return BetaSearchResultBlockParam.Builder.c((List) source);
      // Cases 5 and 7 take the same BetaServerToolUseBlock.Caller type but call different helpers,
      // so swapping those indexes still type-checks yet changes the result.
      case 5: return BetaServerToolUseBlock.b((BetaServerToolUseBlock.Caller) source);
      case 6: return BetaServerToolUseBlock.a((BetaServerToolUseBlock.Name) source);
      case 7: return BetaServerToolUseBlock.d((BetaServerToolUseBlock.Caller) source);
      case 8: return BetaServerToolUseBlockParam.c((BetaCacheControlEphemeral) source);
      case 9: return BetaServerToolUseBlockParam.a((BetaServerToolUseBlockParam.Caller) source);
      case 10: return BetaSystemMessageOutputConfig.a((BetaSystemMessageOutputConfig.Effort) source);
      case 11: return BetaSystemMessageParam.a((BetaSystemMessageParam.ClearAt) source);
      case 12: return BetaSystemMessageParam.f((BetaSystemMessageParam.Content) source);
      // Takes a BetaSystemMessageOutputConfig itself, whereas case 10 takes its nested Effort
      // type.
      case 13: return BetaSystemMessageParam.b((BetaSystemMessageOutputConfig) source);
      case 14: return BetaSystemMessageParam.Content.Deserializer.a((BetaSystemMessageParam.Content) source);
      case 15: return BetaTextBlock.a((List) source);
      case 16: return BetaTextBlock.b((List) source);
      case 17: return BetaTextBlock.Builder.c((List) source);
      case 18: return BetaTextBlock.Builder.b((List) source);
      case 19: return BetaTextBlock.Builder.a((List) source);
      case 20: return BetaTextBlockParam.a((BetaCacheControlEphemeral) source);
      case 21: return BetaTextBlockParam.e((List) source);
      case 22: return BetaTextBlockParam.Builder.a((List) source);
      case 23: return BetaTextBlockParam.Builder.b((List) source);
      case 24: return BetaTextBlockParam.Builder.c((List) source);
      case 25: return BetaTextEditorCodeExecutionStrReplaceResultBlock.Builder.b((List) source);
      case 26: return BetaTextEditorCodeExecutionStrReplaceResultBlock.Builder.a((List) source);
      case 27: return BetaTextEditorCodeExecutionStrReplaceResultBlock.Builder.c((List) source);
      case 28: return BetaTextEditorCodeExecutionStrReplaceResultBlockParam.Builder.b((List) source);
      // Index 29 and any other unlisted index arrive here and need a List source.
      default: return BetaTextEditorCodeExecutionStrReplaceResultBlockParam.Builder.c((List) source);
    }
  }
}
