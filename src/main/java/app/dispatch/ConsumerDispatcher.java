/*
 * Passes each accepted value, together with the stored function, to one of thirty static methods
 * on classes in com.anthropic.models.beta.messages; the kind fixed at construction chooses the
 * method. accept casts the function to the concrete class that the chosen method expects and
 * returns nothing, and neither field changes after construction. Callers must pair kind with a
 * function of the matching class: SearchToolFunction for 0 to 8, EditorToolFunction for 9 to 17,
 * and BetaTypeFunction for 18 and every other value.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaToolComputerUse20251124;
import com.anthropic.models.beta.messages.BetaToolReferenceBlockParam;
import com.anthropic.models.beta.messages.BetaToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolBm25_20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolRegex20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolTextEditor20241022;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250124;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250728;
import com.anthropic.models.beta.messages.BetaToolUseBlock;
import com.anthropic.models.beta.messages.BetaToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaUsage;

import java.util.function.Consumer;

/** Passes each accepted value, with the held function, to a static method chosen by kind. */
public final class ConsumerDispatcher implements Consumer {
  /**
   * Never range-checked, so 29 and any value outside 0 to 28, negatives included, fall to the
   * BetaUsage.c branch.
   */
  public final int kind;
  /**
   * Held as the shared Transform type but cast in each branch, so a class that does not match kind
   * throws ClassCastException on the first accept, not at construction.
   */
  public final functions.Transform function;

  public ConsumerDispatcher(int kind, functions.Transform function) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    // Each case returns right after its call, so exactly one static method runs per accepted value
    // and nothing falls through.
    switch (kind) {
      // Kinds 0 to 8 cast to SearchToolFunction; for example, kind 4 calls
      // BetaToolSearchToolBm25_20251119.d with the function and the value.
      case 0: BetaToolComputerUse20251124.a((SearchToolFunction) function, value); return;
      case 1: BetaToolReferenceBlockParam.c((SearchToolFunction) function, value); return;
      case 2: BetaToolResultBlockParam.c((SearchToolFunction) function, value); return;
      case 3: BetaToolResultBlockParam.b((SearchToolFunction) function, value); return;
      case 4: BetaToolSearchToolBm25_20251119.d((SearchToolFunction) function, value); return;
      case 5: BetaToolSearchToolBm25_20251119.a((SearchToolFunction) function, value); return;
      case 6: BetaToolSearchToolRegex20251119.d((SearchToolFunction) function, value); return;
      case 7: BetaToolSearchToolRegex20251119.e((SearchToolFunction) function, value); return;
      case 8: BetaToolSearchToolResultBlockParam.c((SearchToolFunction) function, value); return;
      // Kinds 9 to 17 need an EditorToolFunction.
      case 9: BetaToolTextEditor20241022.g((EditorToolFunction) function, value); return;
      case 10: BetaToolTextEditor20241022.c((EditorToolFunction) function, value); return;
      case 11: BetaToolTextEditor20241022.e((EditorToolFunction) function, value); return;
      case 12: BetaToolTextEditor20250124.d((EditorToolFunction) function, value); return;
      case 13: BetaToolTextEditor20250124.e((EditorToolFunction) function, value); return;
      case 14: BetaToolTextEditor20250124.b((EditorToolFunction) function, value); return;
      case 15: BetaToolTextEditor20250429.f((EditorToolFunction) function, value); return;
      case 16: BetaToolTextEditor20250429.g((EditorToolFunction) function, value); return;
      case 17: BetaToolTextEditor20250429.a((EditorToolFunction) function, value); return;
      // From kind 18 on, the default included, the function must be a BetaTypeFunction.
      case 18: BetaToolTextEditor20250728.g((BetaTypeFunction) function, value); return;
      case 19: BetaToolTextEditor20250728.b((BetaTypeFunction) function, value); return;
      case 20: BetaToolTextEditor20250728.c((BetaTypeFunction) function, value); return;
      case 21: BetaToolUseBlock.a((BetaTypeFunction) function, value); return;
      case 22: BetaToolUseBlockParam.e((BetaTypeFunction) function, value); return;
      case 23: BetaToolUseBlockParam.c((BetaTypeFunction) function, value); return;
      case 24: BetaUsage.l((BetaTypeFunction) function, value); return;
      case 25: BetaUsage.o((BetaTypeFunction) function, value); return;
      case 26: BetaUsage.n((BetaTypeFunction) function, value); return;
      case 27: BetaUsage.e((BetaTypeFunction) function, value); return;
      case 28: BetaUsage.b((BetaTypeFunction) function, value); return;
      // Kind 29 lands here, and so does every out-of-range kind such as -1 or 100, which means
      // those values call BetaUsage.c instead of throwing.
      default: BetaUsage.c((BetaTypeFunction) function, value); return;
    }
  }
}
