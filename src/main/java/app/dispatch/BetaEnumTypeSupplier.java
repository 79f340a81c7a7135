/*
 * Supplies a value on demand by calling one no-argument static factory selected by the index given
 * at construction. Case 3 calls BetaThinkingPrefixMismatchBehavior directly; every other case
 * calls a method on a nested type such as AllowedCaller, Type, Reason, ErrorCode, ServiceTier or
 * Speed. No argument or cast is involved, so get cannot fail on input type. The only choice is the
 * index, and each get repeats the factory call rather than caching its result.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaThinkingConfigParam;
import com.anthropic.models.beta.messages.BetaThinkingDroppedInputTransformation;
import com.anthropic.models.beta.messages.BetaThinkingMismatchAllowedInputTransformation;
import com.anthropic.models.beta.messages.BetaThinkingPrefixMismatchBehavior;
import com.anthropic.models.beta.messages.BetaTool;
import com.anthropic.models.beta.messages.BetaToolBash20241022;
import com.anthropic.models.beta.messages.BetaToolBash20250124;
import com.anthropic.models.beta.messages.BetaToolChoice;
import com.anthropic.models.beta.messages.BetaToolComputerUse20241022;
import com.anthropic.models.beta.messages.BetaToolComputerUse20250124;
import com.anthropic.models.beta.messages.BetaToolComputerUse20251124;
import com.anthropic.models.beta.messages.BetaToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolBm25_20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolRegex20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultError;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaToolTextEditor20241022;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250124;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250728;
import com.anthropic.models.beta.messages.BetaToolUseBlock;
import com.anthropic.models.beta.messages.BetaToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaToolUseCaller;
import com.anthropic.models.beta.messages.BetaUsage;
import com.anthropic.models.beta.messages.BetaWebFetchTool20250910;

import java.util.function.Supplier;

// Supplier returning the result of the SDK factory chosen by index.
public final class BetaEnumTypeSupplier implements Supplier {
  /**
   * Values 0 to 28 each name a factory, and any other index returns the default case's value.
   */
  public final int index;

  /**
   * Only the index is stored, so two instances with equal indexes behave the same.
   */
  public BetaEnumTypeSupplier(int i) {
    index = i;
  }

  @Override
  public Object get() {
    // Each case returns directly, so no case falls through to the next.
    switch (index) {
      case 0: return BetaThinkingConfigParam.Type.a();
      case 1: return BetaThinkingDroppedInputTransformation.Reason.a();
      case 2: return BetaThinkingMismatchAllowedInputTransformation.Reason.a();
      case 3: return BetaThinkingPrefixMismatchBehavior.a();
      case 4: return BetaTool.AllowedCaller.a();
      case 5: return BetaTool.Type.a();
      case 6: return BetaToolBash20241022.AllowedCaller.a();
      case 7: return BetaToolBash20250124.AllowedCaller.a();
      case 8: return BetaToolChoice.Type.a();
      case 9: return BetaToolComputerUse20241022.AllowedCaller.a();
      case 10: return BetaToolComputerUse20250124.AllowedCaller.a();
      case 11: return BetaToolComputerUse20251124.AllowedCaller.a();
      case 12: return BetaToolResultBlockParam.Content.Block.Type.a();
      case 13: return BetaToolSearchToolBm25_20251119.AllowedCaller.a();
      case 14: return BetaToolSearchToolBm25_20251119.Type.a();
      case 15: return BetaToolSearchToolRegex20251119.AllowedCaller.a();
      case 16: return BetaToolSearchToolRegex20251119.Type.a();
      case 17: return BetaToolSearchToolResultError.ErrorCode.a();
      case 18: return BetaToolSearchToolResultErrorParam.ErrorCode.a();
      case 19: return BetaToolTextEditor20241022.AllowedCaller.a();
      case 20: return BetaToolTextEditor20250124.AllowedCaller.a();
      case 21: return BetaToolTextEditor20250429.AllowedCaller.a();
      case 22: return BetaToolTextEditor20250728.AllowedCaller.a();
      // Cases 23 and 24 both end in Caller.Type but on different outer classes, so the two indexes
      // are not interchangeable.
      case 23: return BetaToolUseBlock.Caller.Type.a();
      case 24: return BetaToolUseBlockParam.Caller.Type.a();
      case 25: return BetaToolUseCaller.Type.a();
      case 26: return BetaUsage.Iteration.Type.a();
      // BetaUsage fills three consecutive cases, 26 to 28, and only case 26 goes through the
      // nested Iteration.Type.
      case 27: return BetaUsage.ServiceTier.a();
      case 28: return BetaUsage.Speed.a();
      // Index 29 and every unlisted index return this AllowedCaller value, so an out-of-range
      // index still yields a value instead of throwing.
      default: return BetaWebFetchTool20250910.AllowedCaller.a();
    }
  }
}
