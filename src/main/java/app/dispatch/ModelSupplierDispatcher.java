/*
 * Produces a value on demand by passing a stored target object to one of thirty static methods on
 * classes in com.anthropic.models.beta.messages, selected by kind. The constructor fixes both
 * fields, so repeated invoke calls run the same method on the same target; whether each call gives
 * a new result is up to that method. invoke casts target to the chosen method's parameter type, so
 * a target of another class throws ClassCastException only when invoke runs.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaToolSearchToolBm25_20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolRegex20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultError;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolSearchResultBlock;
import com.anthropic.models.beta.messages.BetaToolSearchToolSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolTextEditor20241022;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250124;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250728;
import com.anthropic.models.beta.messages.BetaToolUseBlock;
import com.anthropic.models.beta.messages.BetaToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaToolUsesKeep;
import com.anthropic.models.beta.messages.BetaToolUsesTrigger;
import com.anthropic.models.beta.messages.BetaUrlImageSource;
import com.anthropic.models.beta.messages.BetaUrlPdfSource;
import com.anthropic.models.beta.messages.BetaUsage;
import com.anthropic.models.beta.messages.BetaUserLocation;
import com.anthropic.models.beta.messages.BetaUserMessageParam;
import com.anthropic.models.beta.messages.BetaWebFetchBlock;
import com.anthropic.models.beta.messages.BetaWebFetchBlockParam;
import com.anthropic.models.beta.messages.BetaWebFetchTool20250910;

/** Dispatches {@link functions.ValueSupplier#invoke()} across distinct generated types, chosen by kind. */
public final class ModelSupplierDispatcher implements functions.ValueSupplier {
  /**
   * Values 0 to 28 pick a case; any other value, negatives included, runs
   * BetaWebFetchTool20250910.e.
   */
  public final int kind;
  /**
   * Held as Object and cast per branch; for example, kind 17 needs a BetaToolUseBlock.Input while
   * kind 16 needs the enclosing BetaToolUseBlock.
   */
  public final Object target;

  /**
   * Arguments come as target, then kind. An int boxes to Object, so a call with the two int
   * arguments swapped still compiles.
   */
  public ModelSupplierDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Each branch returns the static method's result as it is; no case falls through and nothing
    // is cached between calls.
    switch (kind) {
      case 0: return BetaToolSearchToolBm25_20251119.b((BetaToolSearchToolBm25_20251119) target);
      case 1: return BetaToolSearchToolRegex20251119.a((BetaToolSearchToolRegex20251119) target);
      case 2: return BetaToolSearchToolResultBlock.b((BetaToolSearchToolResultBlock) target);
      case 3: return BetaToolSearchToolResultBlockParam.b((BetaToolSearchToolResultBlockParam) target);
      case 4: return BetaToolSearchToolResultError.b((BetaToolSearchToolResultError) target);
      case 5: return BetaToolSearchToolResultErrorParam.a((BetaToolSearchToolResultErrorParam) target);
      case 6: return BetaToolSearchToolSearchResultBlock.b((BetaToolSearchToolSearchResultBlock) target);
      case 7: return BetaToolSearchToolSearchResultBlockParam.a((BetaToolSearchToolSearchResultBlockParam) target);
      // A nested type follows its enclosing class: kind 8 is BetaToolTextEditor20241022 and kind 9
      // is its InputExample, and the same pairing holds for 10/11, 12/13, 14/15, 16/17 and 18/19.
      case 8: return BetaToolTextEditor20241022.b((BetaToolTextEditor20241022) target);
      case 9: return BetaToolTextEditor20241022.InputExample.a((BetaToolTextEditor20241022.InputExample) target);
      case 10: return BetaToolTextEditor20250124.a((BetaToolTextEditor20250124) target);
      case 11: return BetaToolTextEditor20250124.InputExample.a((BetaToolTextEditor20250124.InputExample) target);
      case 12: return BetaToolTextEditor20250429.d((BetaToolTextEditor20250429) target);
      case 13: return BetaToolTextEditor20250429.InputExample.a((BetaToolTextEditor20250429.InputExample) target);
      case 14: return BetaToolTextEditor20250728.d((BetaToolTextEditor20250728) target);
      case 15: return BetaToolTextEditor20250728.InputExample.a((BetaToolTextEditor20250728.InputExample) target);
      case 16: return BetaToolUseBlock.b((BetaToolUseBlock) target);
      case 17: return BetaToolUseBlock.Input.a((BetaToolUseBlock.Input) target);
      case 18: return BetaToolUseBlockParam.a((BetaToolUseBlockParam) target);
      case 19: return BetaToolUseBlockParam.Input.a((BetaToolUseBlockParam.Input) target);
      case 20: return BetaToolUsesKeep.a((BetaToolUsesKeep) target);
      case 21: return BetaToolUsesTrigger.a((BetaToolUsesTrigger) target);
      case 22: return BetaUrlImageSource.a((BetaUrlImageSource) target);
      case 23: return BetaUrlPdfSource.a((BetaUrlPdfSource) target);
      case 24: return BetaUsage.d((BetaUsage) target);
      case 25: return BetaUserLocation.a((BetaUserLocation) target);
      case 26: return BetaUserMessageParam.a((BetaUserMessageParam) target);
      case 27: return BetaWebFetchBlock.a((BetaWebFetchBlock) target);
      case 28: return BetaWebFetchBlockParam.a((BetaWebFetchBlockParam) target);
      // Kind 29 and every value outside 0 to 28 end here.
      default: return BetaWebFetchTool20250910.e((BetaWebFetchTool20250910) target);
    }
  }
}
