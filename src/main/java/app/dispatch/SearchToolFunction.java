/*
 * Turns one argument into a result by calling one of thirty static methods on classes in
 * com.anthropic.models.beta.messages, picked by the kind given at construction. invoke casts the
 * argument to that method's parameter type and returns whatever the method returns, and kind is
 * the only state. ConsumerDispatcher casts its function to this class for its kinds 0 to 8.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaToolComputerUse20250124;
import com.anthropic.models.beta.messages.BetaToolComputerUse20251124;
import com.anthropic.models.beta.messages.BetaToolReferenceBlockParam;
import com.anthropic.models.beta.messages.BetaToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolBm25_20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolRegex20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlockParam;

import java.util.List;

/** Applies {@link functions.Transform#invoke(Object)} across distinct generated types, chosen by kind. */
public final class SearchToolFunction implements functions.Transform {
  /**
   * Not validated, so 29 and any out-of-range value run the
   * BetaToolSearchToolResultBlockParam.Content.Deserializer branch.
   */
  public final int kind;

  public SearchToolFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg) {
    // The argument type varies by kind: List for most; BetaCacheControlEphemeral for 4, 12, 13,
    // 17, 22 and 28; and a Content type for 14, 15, 26, 27 and the default. A mismatched argument
    // throws ClassCastException, while null passes every cast.
    switch (kind) {
      // Kinds 0 to 2 use BetaToolComputerUse20250124.Builder, and kinds 3 to 11 use
      // BetaToolComputerUse20251124 and its Builder.
      case 0: return BetaToolComputerUse20250124.Builder.e((List) arg);
      case 1: return BetaToolComputerUse20250124.Builder.f((List) arg);
      case 2: return BetaToolComputerUse20250124.Builder.d((List) arg);
      case 3: return BetaToolComputerUse20251124.g((List) arg);
      case 4: return BetaToolComputerUse20251124.d((BetaCacheControlEphemeral) arg);
      case 5: return BetaToolComputerUse20251124.c((List) arg);
      case 6: return BetaToolComputerUse20251124.Builder.d((List) arg);
      case 7: return BetaToolComputerUse20251124.Builder.a((List) arg);
      case 8: return BetaToolComputerUse20251124.Builder.c((List) arg);
      case 9: return BetaToolComputerUse20251124.Builder.b((List) arg);
      case 10: return BetaToolComputerUse20251124.Builder.f((List) arg);
      case 11: return BetaToolComputerUse20251124.Builder.e((List) arg);
      case 12: return BetaToolReferenceBlockParam.b((BetaCacheControlEphemeral) arg);
      case 13: return BetaToolResultBlockParam.a((BetaCacheControlEphemeral) arg);
      // Kinds 14 and 15 take the same BetaToolResultBlockParam.Content but send it to different
      // methods, one on the block class and one on its Content.Deserializer; kinds 26 and 27
      // follow the same pattern for BetaToolSearchToolResultBlock.
      case 14: return BetaToolResultBlockParam.e((BetaToolResultBlockParam.Content) arg);
      case 15: return BetaToolResultBlockParam.Content.Deserializer.a((BetaToolResultBlockParam.Content) arg);
      case 16: return BetaToolSearchToolBm25_20251119.c((List) arg);
      case 17: return BetaToolSearchToolBm25_20251119.e((BetaCacheControlEphemeral) arg);
      case 18: return BetaToolSearchToolBm25_20251119.Builder.c((List) arg);
      case 19: return BetaToolSearchToolBm25_20251119.Builder.a((List) arg);
      case 20: return BetaToolSearchToolBm25_20251119.Builder.b((List) arg);
      case 21: return BetaToolSearchToolRegex20251119.b((List) arg);
      case 22: return BetaToolSearchToolRegex20251119.c((BetaCacheControlEphemeral) arg);
      case 23: return BetaToolSearchToolRegex20251119.Builder.b((List) arg);
      case 24: return BetaToolSearchToolRegex20251119.Builder.c((List) arg);
      case 25: return BetaToolSearchToolRegex20251119.Builder.a((List) arg);
      case 26: return BetaToolSearchToolResultBlock.a((BetaToolSearchToolResultBlock.Content) arg);
      case 27: return BetaToolSearchToolResultBlock.Content.Deserializer.a((BetaToolSearchToolResultBlock.Content) arg);
      case 28: return BetaToolSearchToolResultBlockParam.a((BetaCacheControlEphemeral) arg);
      default: return BetaToolSearchToolResultBlockParam.Content.Deserializer.a((BetaToolSearchToolResultBlockParam.Content) arg);
    }
  }
}
