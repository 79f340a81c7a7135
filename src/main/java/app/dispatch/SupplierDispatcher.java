/*
 * Yields a value on request by handing a stored target object to one of thirty static methods on
 * classes in com.anthropic.models.beta.messages, chosen by kind. The constructor fixes both fields
 * and invoke only reads them, so each call runs the same method on the same target. invoke casts
 * target to the chosen method's parameter class, so a target of another class throws
 * ClassCastException when invoke runs rather than at construction. It has the same structure as
 * ModelSupplierDispatcher but covers a separate set of model classes.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaThinkingTurns;
import com.anthropic.models.beta.messages.BetaThreadContinueParams;
import com.anthropic.models.beta.messages.BetaThreadCreateParams;
import com.anthropic.models.beta.messages.BetaTokenTaskBudget;
import com.anthropic.models.beta.messages.BetaTool;
import com.anthropic.models.beta.messages.BetaToolBash20241022;
import com.anthropic.models.beta.messages.BetaToolBash20250124;
import com.anthropic.models.beta.messages.BetaToolChangeMcpToolReference;
import com.anthropic.models.beta.messages.BetaToolChangeMcpToolsetReference;
import com.anthropic.models.beta.messages.BetaToolChangeToolDefinition;
import com.anthropic.models.beta.messages.BetaToolChangeToolDefinitionParam;
import com.anthropic.models.beta.messages.BetaToolChangeToolReference;
import com.anthropic.models.beta.messages.BetaToolChoiceAny;
import com.anthropic.models.beta.messages.BetaToolChoiceAuto;
import com.anthropic.models.beta.messages.BetaToolChoiceNone;
import com.anthropic.models.beta.messages.BetaToolChoiceTool;
import com.anthropic.models.beta.messages.BetaToolComputerUse20241022;
import com.anthropic.models.beta.messages.BetaToolComputerUse20250124;
import com.anthropic.models.beta.messages.BetaToolComputerUse20251124;
import com.anthropic.models.beta.messages.BetaToolReferenceBlock;
import com.anthropic.models.beta.messages.BetaToolReferenceBlockParam;
import com.anthropic.models.beta.messages.BetaToolResultBlockParam;

/** Dispatches {@link functions.ValueSupplier#invoke()} across distinct generated types. */
public final class SupplierDispatcher implements functions.ValueSupplier {
  /**
   * Cases cover 0 to 28; any other value, negatives included, runs BetaToolResultBlockParam.d.
   */
  public final int kind;
  /**
   * Must be an instance of the class named in the chosen case; for example, kind 7 needs a
   * BetaTool.InputSchema.Properties, not a BetaTool.
   */
  public final Object target;

  /**
   * Parameters come as target, then kind; swapping two int arguments still compiles because the
   * first one boxes to Object.
   */
  public SupplierDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // One branch runs per call and returns the static method's result as it is; nothing is stored
    // between calls.
    switch (kind) {
      case 0: return BetaThinkingTurns.a((BetaThinkingTurns) target);
      case 1: return BetaThreadContinueParams.a((BetaThreadContinueParams) target);
      case 2: return BetaThreadCreateParams.a((BetaThreadCreateParams) target);
      case 3: return BetaTokenTaskBudget.a((BetaTokenTaskBudget) target);
      // Kinds 4 to 7 walk down BetaTool's nesting: the tool itself, its InputExample, its
      // InputSchema, then InputSchema.Properties.
      case 4: return BetaTool.c((BetaTool) target);
      case 5: return BetaTool.InputExample.a((BetaTool.InputExample) target);
      case 6: return BetaTool.InputSchema.a((BetaTool.InputSchema) target);
      case 7: return BetaTool.InputSchema.Properties.a((BetaTool.InputSchema.Properties) target);
      // From here on, each tool class is followed by its InputExample: 8/9, 10/11, 21/22, 23/24
      // and 25/26.
      case 8: return BetaToolBash20241022.f((BetaToolBash20241022) target);
      case 9: return BetaToolBash20241022.InputExample.a((BetaToolBash20241022.InputExample) target);
      case 10: return BetaToolBash20250124.b((BetaToolBash20250124) target);
      case 11: return BetaToolBash20250124.InputExample.a((BetaToolBash20250124.InputExample) target);
      case 12: return BetaToolChangeMcpToolReference.a((BetaToolChangeMcpToolReference) target);
      case 13: return BetaToolChangeMcpToolsetReference.a((BetaToolChangeMcpToolsetReference) target);
      case 14: return BetaToolChangeToolDefinition.a((BetaToolChangeToolDefinition) target);
      case 15: return BetaToolChangeToolDefinitionParam.a((BetaToolChangeToolDefinitionParam) target);
      case 16: return BetaToolChangeToolReference.a((BetaToolChangeToolReference) target);
      case 17: return BetaToolChoiceAny.a((BetaToolChoiceAny) target);
      case 18: return BetaToolChoiceAuto.a((BetaToolChoiceAuto) target);
      case 19: return BetaToolChoiceNone.a((BetaToolChoiceNone) target);
      case 20: return BetaToolChoiceTool.a((BetaToolChoiceTool) target);
      case 21: return BetaToolComputerUse20241022.g((BetaToolComputerUse20241022) target);
      case 22: return BetaToolComputerUse20241022.InputExample.a((BetaToolComputerUse20241022.InputExample) target);
      case 23: return BetaToolComputerUse20250124.e((BetaToolComputerUse20250124) target);
      case 24: return BetaToolComputerUse20250124.InputExample.a((BetaToolComputerUse20250124.InputExample) target);
      case 25: return BetaToolComputerUse20251124.b((BetaToolComputerUse20251124) target);
      case 26: return BetaToolComputerUse20251124.InputExample.a((BetaToolComputerUse20251124.InputExample) target);
      case 27: return BetaToolReferenceBlock.a((BetaToolReferenceBlock) target);
      case 28: return BetaToolReferenceBlockParam.a((BetaToolReferenceBlockParam) target);
      default: return BetaToolResultBlockParam.d((BetaToolResultBlockParam) target);
    }
  }
}
