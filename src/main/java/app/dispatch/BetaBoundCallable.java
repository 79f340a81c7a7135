/*
 * Wraps one object and an index into a no-argument call: invoke casts the stored target to the
 * class that case expects and returns whatever that class's static helper gives for it. The index
 * and target are fixed at construction and never change, so one instance always makes the same
 * call on the same object. Both fields are public and final, so callers can read back which helper
 * and which object an instance was built with. No work happens until invoke runs, and each invoke
 * repeats the cast and the call.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaServerToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaSignatureDelta;
import com.anthropic.models.beta.messages.BetaSkillParams;
import com.anthropic.models.beta.messages.BetaSummarizeCompaction;
import com.anthropic.models.beta.messages.BetaSystemMessageOutputConfig;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;
import com.anthropic.models.beta.messages.BetaTextBlock;
import com.anthropic.models.beta.messages.BetaTextBlockParam;
import com.anthropic.models.beta.messages.BetaTextDelta;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionCreateResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionCreateResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionStrReplaceResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionStrReplaceResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlockParam;
import com.anthropic.models.beta.messages.BetaThinkingBlock;
import com.anthropic.models.beta.messages.BetaThinkingBlockBinding;
import com.anthropic.models.beta.messages.BetaThinkingBlockParam;
import com.anthropic.models.beta.messages.BetaThinkingConfigAdaptive;
import com.anthropic.models.beta.messages.BetaThinkingConfigBetweenTools;
import com.anthropic.models.beta.messages.BetaThinkingConfigDisabled;
import com.anthropic.models.beta.messages.BetaThinkingConfigEnabled;
import com.anthropic.models.beta.messages.BetaThinkingDelta;
import com.anthropic.models.beta.messages.BetaThinkingDroppedInputTransformation;
import com.anthropic.models.beta.messages.BetaThinkingMismatchAllowedInputTransformation;

// No-argument function bound to a captured target; the index selects which SDK helper runs on it.
public final class BetaBoundCallable implements functions.ValueSupplier {
  /**
   * Selects the case in invoke. Values 0 through 28 each map to one helper, and every other value,
   * negative or larger, reaches the default branch.
   */
  public final int index;

  /**
   * The object passed to the chosen helper. Its runtime class must match the cast for the index,
   * or invoke throws ClassCastException. A null target passes every cast, so what happens then
   * depends on the helper.
   */
  public final Object target;

  /**
   * Takes the target first and the index second, the reverse of BetaConsumerDispatch's
   * constructor, so check argument order when moving between the two.
   */
  public BetaBoundCallable(Object t, int i) {
    index = i;
    target = t;
  }

  @Override
  public Object invoke() {
    // A mismatched target is only detected here, not at construction. For example, index 2 with a
    // BetaTextDelta target throws, while index 9 with the same target calls BetaTextDelta.a.
    switch (index) {
      case 0: return BetaServerToolUseBlockParam.b((BetaServerToolUseBlockParam) target);
      // Case 1 expects the nested Input type of BetaServerToolUseBlockParam, not the outer class
      // that case 0 casts to.
      case 1: return BetaServerToolUseBlockParam.Input.a((BetaServerToolUseBlockParam.Input) target);
      case 2: return BetaSignatureDelta.a((BetaSignatureDelta) target);
      case 3: return BetaSkillParams.a((BetaSkillParams) target);
      case 4: return BetaSummarizeCompaction.a((BetaSummarizeCompaction) target);
      case 5: return BetaSystemMessageOutputConfig.c((BetaSystemMessageOutputConfig) target);
      case 6: return BetaSystemMessageParam.c((BetaSystemMessageParam) target);
      case 7: return BetaTextBlock.d((BetaTextBlock) target);
      case 8: return BetaTextBlockParam.d((BetaTextBlockParam) target);
      case 9: return BetaTextDelta.a((BetaTextDelta) target);
      case 10: return BetaTextEditorCodeExecutionCreateResultBlock.a((BetaTextEditorCodeExecutionCreateResultBlock) target);
      case 11: return BetaTextEditorCodeExecutionCreateResultBlockParam.a((BetaTextEditorCodeExecutionCreateResultBlockParam) target);
      case 12: return BetaTextEditorCodeExecutionStrReplaceResultBlock.a((BetaTextEditorCodeExecutionStrReplaceResultBlock) target);
      case 13: return BetaTextEditorCodeExecutionStrReplaceResultBlockParam.a((BetaTextEditorCodeExecutionStrReplaceResultBlockParam) target);
      case 14: return BetaTextEditorCodeExecutionToolResultBlock.a((BetaTextEditorCodeExecutionToolResultBlock) target);
      case 15: return BetaTextEditorCodeExecutionToolResultBlockParam.a((BetaTextEditorCodeExecutionToolResultBlockParam) target);
      case 16: return BetaTextEditorCodeExecutionToolResultError.a((BetaTextEditorCodeExecutionToolResultError) target);
      case 17: return BetaTextEditorCodeExecutionToolResultErrorParam.a((BetaTextEditorCodeExecutionToolResultErrorParam) target);
      case 18: return BetaTextEditorCodeExecutionViewResultBlock.b((BetaTextEditorCodeExecutionViewResultBlock) target);
      case 19: return BetaTextEditorCodeExecutionViewResultBlockParam.a((BetaTextEditorCodeExecutionViewResultBlockParam) target);
      case 20: return BetaThinkingBlock.a((BetaThinkingBlock) target);
      case 21: return BetaThinkingBlockBinding.b((BetaThinkingBlockBinding) target);
      case 22: return BetaThinkingBlockParam.a((BetaThinkingBlockParam) target);
      case 23: return BetaThinkingConfigAdaptive.e((BetaThinkingConfigAdaptive) target);
      case 24: return BetaThinkingConfigBetweenTools.a((BetaThinkingConfigBetweenTools) target);
      case 25: return BetaThinkingConfigDisabled.a((BetaThinkingConfigDisabled) target);
      case 26: return BetaThinkingConfigEnabled.a((BetaThinkingConfigEnabled) target);
      case 27: return BetaThinkingDelta.a((BetaThinkingDelta) target);
      case 28: return BetaThinkingDroppedInputTransformation.a((BetaThinkingDroppedInputTransformation) target);
      // Reached by index 29 and by any index not listed above, such as 30 or -1. Each such index
      // casts the target to BetaThinkingMismatchAllowedInputTransformation.
      default: return BetaThinkingMismatchAllowedInputTransformation.a((BetaThinkingMismatchAllowedInputTransformation) target);
    }
  }
}
