/*
 * Maps one argument to a result by calling one of thirty static methods on classes in
 * com.anthropic.models.beta.messages, chosen by the kind given at construction. invoke casts the
 * argument to the chosen method's parameter type and returns that method's result unchanged, and
 * kind is the only state. ConsumerDispatcher casts its function to this class for its kinds 9 to
 * 17.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultError;
import com.anthropic.models.beta.messages.BetaToolSearchToolSearchResultBlock;
import com.anthropic.models.beta.messages.BetaToolSearchToolSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolTextEditor20241022;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250124;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;

import java.util.List;

/** Applies {@link functions.Transform#invoke(Object)} across distinct generated types, chosen by kind. */
public final class EditorToolFunction implements functions.Transform {
  /**
   * Never validated, so 29 and any value outside 0 to 28 run the
   * BetaToolTextEditor20250429.Builder.c branch.
   */
  public final int kind;

  public EditorToolFunction(int kind) {
    this.kind = kind;
  }

  /**
   * A null arg passes every cast, so what happens to null depends on the static method that is
   * called.
   */
  @Override
  public final Object invoke(Object arg) {
    // The argument type depends on kind. Most branches cast to List, kind 0 expects a
    // BetaToolSearchToolResultError.ErrorCode, and kinds 9, 18 and 27 expect a
    // BetaCacheControlEphemeral; any other type throws ClassCastException.
    switch (kind) {
      case 0: return BetaToolSearchToolResultError.a((BetaToolSearchToolResultError.ErrorCode) arg);
      case 1: return BetaToolSearchToolSearchResultBlock.a((List) arg);
      case 2: return BetaToolSearchToolSearchResultBlock.Builder.c((List) arg);
      case 3: return BetaToolSearchToolSearchResultBlock.Builder.b((List) arg);
      case 4: return BetaToolSearchToolSearchResultBlock.Builder.a((List) arg);
      case 5: return BetaToolSearchToolSearchResultBlockParam.Builder.b((List) arg);
      case 6: return BetaToolSearchToolSearchResultBlockParam.Builder.a((List) arg);
      case 7: return BetaToolSearchToolSearchResultBlockParam.Builder.c((List) arg);
      // Kinds 8 to 16 go to BetaToolTextEditor20241022, 17 to 25 to BetaToolTextEditor20250124,
      // and 26 upward to BetaToolTextEditor20250429, each group including its Builder.
      case 8: return BetaToolTextEditor20241022.a((List) arg);
      case 9: return BetaToolTextEditor20241022.f((BetaCacheControlEphemeral) arg);
      case 10: return BetaToolTextEditor20241022.d((List) arg);
      case 11: return BetaToolTextEditor20241022.Builder.a((List) arg);
      case 12: return BetaToolTextEditor20241022.Builder.b((List) arg);
      case 13: return BetaToolTextEditor20241022.Builder.c((List) arg);
      case 14: return BetaToolTextEditor20241022.Builder.f((List) arg);
      case 15: return BetaToolTextEditor20241022.Builder.d((List) arg);
      case 16: return BetaToolTextEditor20241022.Builder.e((List) arg);
      case 17: return BetaToolTextEditor20250124.f((List) arg);
      case 18: return BetaToolTextEditor20250124.g((BetaCacheControlEphemeral) arg);
      case 19: return BetaToolTextEditor20250124.c((List) arg);
      case 20: return BetaToolTextEditor20250124.Builder.c((List) arg);
      case 21: return BetaToolTextEditor20250124.Builder.b((List) arg);
      case 22: return BetaToolTextEditor20250124.Builder.e((List) arg);
      case 23: return BetaToolTextEditor20250124.Builder.f((List) arg);
      case 24: return BetaToolTextEditor20250124.Builder.a((List) arg);
      case 25: return BetaToolTextEditor20250124.Builder.d((List) arg);
      case 26: return BetaToolTextEditor20250429.c((List) arg);
      case 27: return BetaToolTextEditor20250429.b((BetaCacheControlEphemeral) arg);
      case 28: return BetaToolTextEditor20250429.e((List) arg);
      default: return BetaToolTextEditor20250429.Builder.c((List) arg);
    }
  }
}
