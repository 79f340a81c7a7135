/*
 * Turns an integer selector into a one-argument transform. invoke casts its argument to the
 * parameter type of the static library method chosen by index, calls it, and returns that method's
 * result unchanged. Most branches expect a List; the rest expect a single model object such as a
 * cache control, a caller, a usage component or a union value. BetaTypeConsumer narrows its stored
 * function to this class for its index 0.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.messages.BetaFallbackCreditUsage;
import com.anthropic.models.beta.messages.BetaOutputTokensDetails;
import com.anthropic.models.beta.messages.BetaServerToolUsage;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250728;
import com.anthropic.models.beta.messages.BetaToolUnion;
import com.anthropic.models.beta.messages.BetaToolUseBlock;
import com.anthropic.models.beta.messages.BetaToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaToolsetToolUseBlock;
import com.anthropic.models.beta.messages.BetaUsage;

import java.util.List;

// Forwards the argument to the library method selected by index.
public final class BetaTypeFunction implements functions.Transform {
  /**
   * Fixed selector. Values 0 to 28 pick a case; anything else runs the default, which expects a
   * List.
   */
  public final int index;

  public BetaTypeFunction(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object value) {
    // The cast in each case is checked only when it runs. For example, passing a List where index
    // 6 expects a cache control object throws ClassCastException before the library method is
    // reached.
    switch (index) {
      case 0:
        // A null value passes every cast here and is handed to the library method as null.
        return BetaToolTextEditor20250429.Builder.a((List) value);
      case 1:
        return BetaToolTextEditor20250429.Builder.d((List) value);
      case 2:
        return BetaToolTextEditor20250429.Builder.f((List) value);
      case 3:
        return BetaToolTextEditor20250429.Builder.b((List) value);
      case 4:
        return BetaToolTextEditor20250429.Builder.e((List) value);
      case 5:
        return BetaToolTextEditor20250728.e((List) value);
      case 6:
        return BetaToolTextEditor20250728.f((BetaCacheControlEphemeral) value);
      case 7:
        return BetaToolTextEditor20250728.a((List) value);
      case 8:
        return BetaToolTextEditor20250728.Builder.f((List) value);
      case 9:
        return BetaToolTextEditor20250728.Builder.e((List) value);
      case 10:
        return BetaToolTextEditor20250728.Builder.c((List) value);
      case 11:
        return BetaToolTextEditor20250728.Builder.d((List) value);
      case 12:
        return BetaToolTextEditor20250728.Builder.b((List) value);
      case 13:
        return BetaToolTextEditor20250728.Builder.a((List) value);
      case 14:
        // Indices 14 and 19 route through nested Deserializer types and take the outer model
        // object itself as input.
        return BetaToolUnion.Deserializer.a((BetaToolUnion) value);
      case 15:
        return BetaToolUseBlock.d((BetaToolUseBlock.Caller) value);
      case 16:
        return BetaToolUseBlock.c((BetaToolUseBlock.Caller) value);
      case 17:
        return BetaToolUseBlockParam.b((BetaCacheControlEphemeral) value);
      case 18:
        return BetaToolUseBlockParam.d((BetaToolUseBlockParam.Caller) value);
      case 19:
        return BetaToolsetToolUseBlock.Deserializer.a((BetaToolsetToolUseBlock) value);
      case 20:
        // In indices 20 to 25, each index takes a different usage component, so the required
        // argument type changes at every step in this run.
        return BetaUsage.i((BetaOutputTokensDetails) value);
      case 21:
        return BetaUsage.k((BetaServerToolUsage) value);
      case 22:
        return BetaUsage.g((BetaCacheCreation) value);
      case 23:
        return BetaUsage.h((BetaUsage.ServiceTier) value);
      case 24:
        return BetaUsage.j((BetaUsage.Speed) value);
      case 25:
        return BetaUsage.f((BetaFallbackCreditUsage) value);
      case 26:
        return BetaUsage.a((List) value);
      case 27:
        return BetaUsage.Builder.a((List) value);
      case 28:
        return BetaUsage.Builder.b((List) value);
      default:
        // Reached by 29 and by any out-of-range index; it still requires a List argument.
        return BetaUsage.Builder.c((List) value);
    }
  }
}
