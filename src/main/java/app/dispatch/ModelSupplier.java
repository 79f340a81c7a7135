/*
 * Pairs a stored target with a fixed selector so that a later no-argument invoke() applies one
 * chosen static method to that target and returns the result. The methods come from the
 * com.anthropic.models.beta.messages classes and several of their nested types. It has the same
 * shape as ArgSupplier, with constructor arguments ordered target then selector, but covers a
 * different range of classes, from BetaMcpTool.InputSchema to BetaRawContentBlockDeltaEvent. The
 * target must be an instance of the type cast in the case that the selector picks.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaMcpTool;
import com.anthropic.models.beta.messages.BetaMcpToolConfig;
import com.anthropic.models.beta.messages.BetaMcpToolDefaultConfig;
import com.anthropic.models.beta.messages.BetaMcpToolListingBlock;
import com.anthropic.models.beta.messages.BetaMcpToolListingBlockParam;
import com.anthropic.models.beta.messages.BetaMcpToolParam;
import com.anthropic.models.beta.messages.BetaMcpToolResultBlock;
import com.anthropic.models.beta.messages.BetaMcpToolUseBlock;
import com.anthropic.models.beta.messages.BetaMcpToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaMcpToolset;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818CreateCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818DeleteCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818InsertCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818RenameCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818StrReplaceCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818ViewCommand;
import com.anthropic.models.beta.messages.BetaMessageDeltaUsage;
import com.anthropic.models.beta.messages.BetaMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaMessageTokensCount;
import com.anthropic.models.beta.messages.BetaMetadata;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaOutputTokensDetails;
import com.anthropic.models.beta.messages.BetaPlainTextSource;
import com.anthropic.models.beta.messages.BetaRawContentBlockDeltaEvent;

public final class ModelSupplier implements functions.ValueSupplier {

  // Picks which library call invoke() forwards to.
  public final int selector;

  /**
   * Held as Object and never checked before invoke(), so a target of the wrong class is caught
   * only by the cast in the chosen case.
   */
  public final java.lang.Object target;

  /**
   * Stores both values as given and accepts any int, including selectors that have no explicit
   * case.
   */
  public ModelSupplier(java.lang.Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    // Several cases cast to nested types that share a simple name but are distinct classes. Case 0
    // wants BetaMcpTool.InputSchema and case 6 wants BetaMcpToolParam.InputSchema; case 9 wants
    // BetaMcpToolUseBlock.Input and case 11 wants BetaMcpToolUseBlockParam.Input. Passing one
    // where the other is expected throws a ClassCastException.
    switch (selector) {
      case 0:
        return BetaMcpTool.InputSchema.a((BetaMcpTool.InputSchema) target);
      case 1:
        return BetaMcpToolConfig.a((BetaMcpToolConfig) target);
      case 2:
        return BetaMcpToolDefaultConfig.a((BetaMcpToolDefaultConfig) target);
      case 3:
        return BetaMcpToolListingBlock.b((BetaMcpToolListingBlock) target);
      case 4:
        return BetaMcpToolListingBlockParam.a((BetaMcpToolListingBlockParam) target);
      case 5:
        return BetaMcpToolParam.a((BetaMcpToolParam) target);
      case 6:
        return com.anthropic.models.beta.messages.BetaMcpToolParam.InputSchema.a((BetaMcpToolParam.InputSchema) target);
      case 7:
        return BetaMcpToolResultBlock.b((BetaMcpToolResultBlock) target);
      case 8:
        return BetaMcpToolUseBlock.a((BetaMcpToolUseBlock) target);
      case 9:
        return BetaMcpToolUseBlock.Input.a((BetaMcpToolUseBlock.Input) target);
      case 10:
        return BetaMcpToolUseBlockParam.b((BetaMcpToolUseBlockParam) target);
      case 11:
        return com.anthropic.models.beta.messages.BetaMcpToolUseBlockParam.Input.a((BetaMcpToolUseBlockParam.Input) target);
      case 12:
        return BetaMcpToolset.h((BetaMcpToolset) target);
      case 13:
        return BetaMcpToolset.Configs.a((BetaMcpToolset.Configs) target);
      // Cases 14 to 21 cover BetaMemoryTool20250818, its nested InputExample and its six command
      // classes. Each is reached through its own static method with a target of that class.
      case 14:
        return BetaMemoryTool20250818.e((BetaMemoryTool20250818) target);
      case 15:
        return BetaMemoryTool20250818.InputExample.a((BetaMemoryTool20250818.InputExample) target);
      case 16:
        return BetaMemoryTool20250818CreateCommand.a((BetaMemoryTool20250818CreateCommand) target);
      case 17:
        return BetaMemoryTool20250818DeleteCommand.a((BetaMemoryTool20250818DeleteCommand) target);
      case 18:
        return BetaMemoryTool20250818InsertCommand.a((BetaMemoryTool20250818InsertCommand) target);
      case 19:
        return BetaMemoryTool20250818RenameCommand.a((BetaMemoryTool20250818RenameCommand) target);
      case 20:
        return BetaMemoryTool20250818StrReplaceCommand.a((BetaMemoryTool20250818StrReplaceCommand) target);
      case 21:
        return BetaMemoryTool20250818ViewCommand.a((BetaMemoryTool20250818ViewCommand) target);
      case 22:
        return BetaMessageDeltaUsage.g((BetaMessageDeltaUsage) target);
      case 23:
        return BetaMessageIterationUsage.b((BetaMessageIterationUsage) target);
      case 24:
        return BetaMessageTokensCount.b((BetaMessageTokensCount) target);
      case 25:
        return BetaMetadata.a((BetaMetadata) target);
      case 26:
        return BetaOutputConfig.e((BetaOutputConfig) target);
      case 27:
        return BetaOutputTokensDetails.a((BetaOutputTokensDetails) target);
      case 28:
        return BetaPlainTextSource.a((BetaPlainTextSource) target);
      // Any selector other than 0 to 28, whether negative or 29 and up, returns
      // BetaRawContentBlockDeltaEvent.a(target). A bad selector therefore surfaces as a
      // ClassCastException only when the target is not that type.
      default:
        return BetaRawContentBlockDeltaEvent.a((BetaRawContentBlockDeltaEvent) target);
    }
  }
}
