/*
 * On each get call, returns the result of the no-argument static method a on the type chosen by a
 * selector number fixed at construction. No input value is held, so the outcome depends only on
 * kind and on what that method returns. The class implements the raw java.util.function.Supplier,
 * so callers receive Object and must cast it themselves.
 */
package app.dispatch2;

import com.anthropic.models.messages.BrowserClickTarget;
import com.anthropic.models.messages.BrowserReadPageFilter;
import com.anthropic.models.messages.BrowserScrollDirection;
import com.anthropic.models.messages.BrowserStateChange;
import com.anthropic.models.messages.BrowserToolUseBlock;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CacheMissReason;
import com.anthropic.models.messages.CitationsDelta;
import com.anthropic.models.messages.CodeExecutionTool20250522;
import com.anthropic.models.messages.CodeExecutionTool20250825;
import com.anthropic.models.messages.CodeExecutionTool20260120;
import com.anthropic.models.messages.CodeExecutionTool20260521;
import com.anthropic.models.messages.CodeExecutionToolResultErrorCode;
import com.anthropic.models.messages.ComputerScrollDirection;
import com.anthropic.models.messages.ComputerToolUseBlock;
import com.anthropic.models.messages.ContainerSkill;
import com.anthropic.models.messages.ContentBlock;
import com.anthropic.models.messages.ContentBlockParam;
import com.anthropic.models.messages.ContentBlockSourceContent;
import com.anthropic.models.messages.DocumentBlock;
import com.anthropic.models.messages.DocumentBlockParam;
import com.anthropic.models.messages.ImageBlockParam;
import com.anthropic.models.messages.ImageTransformationsParam;
import com.anthropic.models.messages.MemoryTool20250818;
import com.anthropic.models.messages.MessageCountTokensParams;
import com.anthropic.models.messages.MessageCreateParams;
import com.anthropic.models.messages.MessageParam;
import com.anthropic.models.messages.Model;
import com.anthropic.models.messages.OutputConfig;

import java.util.function.Supplier;

// Supplies the value produced by the factory selected by kind.
public final class EnumDefaultSupplier implements Supplier {
  /**
   * The only state. Because it is final, one instance keeps selecting the same type.
   */
  public final int kind;

  public EnumDefaultSupplier(final int kind) {
    this.kind = kind;
  }
  /**
   * Calls the selected method on every invocation; no result is stored between calls.
   */
  @Override
  public final Object get() {
    // Any kind outside 0 to 28, such as 30 or -1, falls through to the default arm and yields
    // OutputConfig.Effort.a().
    return switch (kind) {
      case  0 -> BrowserClickTarget.Type.a();
      case  1 -> BrowserReadPageFilter.a();
      case  2 -> BrowserScrollDirection.a();
      case  3 -> BrowserStateChange.Type.a();
      case  4 -> BrowserToolUseBlock.Name.a();
      case  5 -> CacheControlEphemeral.Ttl.a();
      case  6 -> CacheMissReason.Type.a();
      // Here the method sits two nesting levels down, on CitationsDelta.Citation.Type, as it also
      // does for the Source.Type cases 19 to 21.
      case  7 -> CitationsDelta.Citation.Type.a();
      // Cases 8 to 11 all call a same-named AllowedCaller type, but each one is nested in a
      // different outer class. Each number is therefore tied to its outer class, not just to
      // AllowedCaller.
      case  8 -> CodeExecutionTool20250522.AllowedCaller.a();
      case  9 -> CodeExecutionTool20250825.AllowedCaller.a();
      case 10 -> CodeExecutionTool20260120.AllowedCaller.a();
      case 11 -> CodeExecutionTool20260521.AllowedCaller.a();
      case 12 -> CodeExecutionToolResultErrorCode.a();
      case 13 -> ComputerScrollDirection.a();
      case 14 -> ComputerToolUseBlock.Name.a();
      case 15 -> ContainerSkill.Type.a();
      case 16 -> ContentBlock.Type.a();
      case 17 -> ContentBlockParam.Type.a();
      case 18 -> ContentBlockSourceContent.Type.a();
      case 19 -> DocumentBlock.Source.Type.a();
      case 20 -> DocumentBlockParam.Source.Type.a();
      case 21 -> ImageBlockParam.Source.Type.a();
      case 22 -> ImageTransformationsParam.OversizedImage.a();
      case 23 -> MemoryTool20250818.AllowedCaller.a();
      case 24 -> MessageCountTokensParams.Speed.a();
      case 25 -> MessageCreateParams.ServiceTier.a();
      case 26 -> MessageCreateParams.Speed.a();
      case 27 -> MessageParam.Role.a();
      case 28 -> Model.a();
      default -> OutputConfig.Effort.a();
    };
  }
}
