/*
 * Maps a single argument to a result through one static helper fixed by the index given at
 * construction. The only state is that index, so an instance keeps no data between calls and can
 * be reused for any number of inputs. The argument type differs per case: most cases take a List,
 * and others take a cache-control value, a nested Content, Display or FileType, or a
 * BetaThinkingBlockBinding. BetaConsumerDispatch casts its delegate to this class for its indexes
 * 5 through 18 and passes it on to helpers.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionStrReplaceResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.beta.messages.BetaThinkingBlockBinding;
import com.anthropic.models.beta.messages.BetaThinkingConfigAdaptive;
import com.anthropic.models.beta.messages.BetaThinkingConfigEnabled;
import com.anthropic.models.beta.messages.BetaThinkingPrefixMismatchBehavior;
import com.anthropic.models.beta.messages.BetaTool;
import com.anthropic.models.beta.messages.BetaToolBash20241022;

import java.util.List;

// One-argument function whose body is chosen by index from the SDK's generated helpers.
public final class BetaConverterFunction implements functions.Transform {
  /**
   * Set once. Values 0–28 choose a case, and any other value falls to the default, which expects a
   * List.
   */
  public final int index;

  public BetaConverterFunction(int i) {
    index = i;
  }

  @Override
  public Object invoke(Object source) {
    // Each case casts source before the call, so a wrong runtime type throws ClassCastException. A
    // null source passes the cast and reaches the helper unchanged.
    switch (index) {
      // The List casts are raw, so element types are not checked here and a List of any contents
      // gets through.
      case 0: return BetaTextEditorCodeExecutionStrReplaceResultBlockParam.Builder.a((List) source);
      case 1: return BetaTextEditorCodeExecutionToolResultBlock.b((BetaTextEditorCodeExecutionToolResultBlock.Content) source);
      // Cases 1 and 2 both take a BetaTextEditorCodeExecutionToolResultBlock.Content but call
      // different helpers, one on the outer class and one on its Deserializer.
      case 2: return BetaTextEditorCodeExecutionToolResultBlock.Content.Deserializer.a((BetaTextEditorCodeExecutionToolResultBlock.Content) source);
      case 3: return BetaTextEditorCodeExecutionToolResultBlockParam.b((BetaCacheControlEphemeral) source);
      case 4: return BetaTextEditorCodeExecutionToolResultBlockParam.Content.Deserializer.a((BetaTextEditorCodeExecutionToolResultBlockParam.Content) source);
      case 5: return BetaTextEditorCodeExecutionToolResultError.b((BetaTextEditorCodeExecutionToolResultError.ErrorCode) source);
      case 6: return BetaTextEditorCodeExecutionViewResultBlock.a((BetaTextEditorCodeExecutionViewResultBlock.FileType) source);
      case 7: return BetaThinkingBlockBinding.a((BetaThinkingPrefixMismatchBehavior) source);
      // Cases 8 and 10 both take a BetaThinkingBlockBinding. Case 8 goes to the adaptive config
      // helper and case 10 to the enabled config helper.
      case 8: return BetaThinkingConfigAdaptive.a((BetaThinkingBlockBinding) source);
      case 9: return BetaThinkingConfigAdaptive.b((BetaThinkingConfigAdaptive.Display) source);
      case 10: return BetaThinkingConfigEnabled.c((BetaThinkingBlockBinding) source);
      case 11: return BetaThinkingConfigEnabled.b((BetaThinkingConfigEnabled.Display) source);
      case 12: return BetaTool.g((List) source);
      case 13: return BetaTool.d((BetaCacheControlEphemeral) source);
      case 14: return BetaTool.e((List) source);
      case 15: return BetaTool.a((BetaTool.Type) source);
      case 16: return BetaTool.Builder.a((List) source);
      case 17: return BetaTool.Builder.f((List) source);
      case 18: return BetaTool.Builder.b((List) source);
      case 19: return BetaTool.Builder.d((List) source);
      case 20: return BetaTool.Builder.c((List) source);
      case 21: return BetaTool.Builder.e((List) source);
      case 22: return BetaTool.InputSchema.b((BetaTool.InputSchema.Properties) source);
      case 23: return BetaTool.InputSchema.Builder.c((List) source);
      case 24: return BetaTool.InputSchema.Builder.a((List) source);
      case 25: return BetaTool.InputSchema.Builder.b((List) source);
      case 26: return BetaToolBash20241022.a((List) source);
      case 27: return BetaToolBash20241022.e((BetaCacheControlEphemeral) source);
      case 28: return BetaToolBash20241022.g((List) source);
      // Index 29 and any unlisted index reach here and require a List source.
      default: return BetaToolBash20241022.Builder.e((List) source);
    }
  }
}
