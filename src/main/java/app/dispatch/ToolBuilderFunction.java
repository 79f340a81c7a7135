/*
 * Converts one argument to a result through one of thirty static methods on classes in
 * com.anthropic.models.beta.messages, chosen by the kind set at construction. invoke casts the
 * argument to the chosen method's parameter type and returns its result unchanged, and kind is the
 * only state.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaResponseToolUnion;
import com.anthropic.models.beta.messages.BetaToolBash20241022;
import com.anthropic.models.beta.messages.BetaToolBash20250124;
import com.anthropic.models.beta.messages.BetaToolChangeToolDefinition;
import com.anthropic.models.beta.messages.BetaToolComputerUse20241022;
import com.anthropic.models.beta.messages.BetaToolComputerUse20250124;

import java.util.List;

/**
 * Applies {@link functions.Transform#invoke(Object)} across distinct generated types.
 */
public final class ToolBuilderFunction implements functions.Transform {
  /**
   * Unchecked, so 29 and every value outside 0 to 28 run BetaToolComputerUse20250124.Builder.c.
   */
  public final int kind;

  public ToolBuilderFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg) {
    // Most kinds need a List argument, kinds 6, 16 and 25 need a BetaCacheControlEphemeral, and
    // kind 14 needs a BetaResponseToolUnion; any other type throws ClassCastException.
    switch (kind) {
      // Kinds 0 to 13 go to the two BetaToolBash classes, 15 to 23 to BetaToolComputerUse20241022,
      // and 24 onward to BetaToolComputerUse20250124.
      case 0: return BetaToolBash20241022.Builder.b((List) arg);
      case 1: return BetaToolBash20241022.Builder.d((List) arg);
      case 2: return BetaToolBash20241022.Builder.a((List) arg);
      case 3: return BetaToolBash20241022.Builder.f((List) arg);
      case 4: return BetaToolBash20241022.Builder.c((List) arg);
      case 5: return BetaToolBash20250124.d((List) arg);
      case 6: return BetaToolBash20250124.g((BetaCacheControlEphemeral) arg);
      case 7: return BetaToolBash20250124.e((List) arg);
      case 8: return BetaToolBash20250124.Builder.e((List) arg);
      case 9: return BetaToolBash20250124.Builder.b((List) arg);
      case 10: return BetaToolBash20250124.Builder.a((List) arg);
      case 11: return BetaToolBash20250124.Builder.d((List) arg);
      case 12: return BetaToolBash20250124.Builder.c((List) arg);
      case 13: return BetaToolBash20250124.Builder.f((List) arg);
      // Kind 14 sits between the bash and computer-use ranges and is the only branch on
      // BetaToolChangeToolDefinition.
      case 14: return BetaToolChangeToolDefinition.b((BetaResponseToolUnion) arg);
      case 15: return BetaToolComputerUse20241022.a((List) arg);
      case 16: return BetaToolComputerUse20241022.e((BetaCacheControlEphemeral) arg);
      case 17: return BetaToolComputerUse20241022.b((List) arg);
      case 18: return BetaToolComputerUse20241022.Builder.f((List) arg);
      case 19: return BetaToolComputerUse20241022.Builder.a((List) arg);
      case 20: return BetaToolComputerUse20241022.Builder.e((List) arg);
      case 21: return BetaToolComputerUse20241022.Builder.d((List) arg);
      case 22: return BetaToolComputerUse20241022.Builder.c((List) arg);
      case 23: return BetaToolComputerUse20241022.Builder.b((List) arg);
      case 24: return BetaToolComputerUse20250124.d((List) arg);
      case 25: return BetaToolComputerUse20250124.a((BetaCacheControlEphemeral) arg);
      case 26: return BetaToolComputerUse20250124.g((List) arg);
      case 27: return BetaToolComputerUse20250124.Builder.a((List) arg);
      case 28: return BetaToolComputerUse20250124.Builder.b((List) arg);
      default: return BetaToolComputerUse20250124.Builder.c((List) arg);
    }
  }
}
