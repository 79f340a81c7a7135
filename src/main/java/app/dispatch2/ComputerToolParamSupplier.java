/*
 * Holds one model object and, when invoke is called without arguments, returns the result of a
 * static call on that object chosen by a fixed index. Each of the thirty cases casts the stored
 * value to the class that owns the called method, so the value and index must agree. Indexes 0 to
 * 19 cover the screenshot, scroll, toolset, triple-click, type, wait and zoom classes. Index 20 up
 * to the default covers the container, content source, diagnostics, caller and document classes.
 */
package app.dispatch2;

import com.anthropic.models.messages.ComputerScreenshotConfig;
import com.anthropic.models.messages.ComputerScreenshotInput;
import com.anthropic.models.messages.ComputerScreenshotToolUseBlock;
import com.anthropic.models.messages.ComputerScrollConfig;
import com.anthropic.models.messages.ComputerScrollInput;
import com.anthropic.models.messages.ComputerScrollToolUseBlock;
import com.anthropic.models.messages.ComputerToolset20260801;
import com.anthropic.models.messages.ComputerToolsetConfigs;
import com.anthropic.models.messages.ComputerTripleClickConfig;
import com.anthropic.models.messages.ComputerTripleClickInput;
import com.anthropic.models.messages.ComputerTripleClickToolUseBlock;
import com.anthropic.models.messages.ComputerTypeConfig;
import com.anthropic.models.messages.ComputerTypeInput;
import com.anthropic.models.messages.ComputerTypeToolUseBlock;
import com.anthropic.models.messages.ComputerWaitConfig;
import com.anthropic.models.messages.ComputerWaitInput;
import com.anthropic.models.messages.ComputerWaitToolUseBlock;
import com.anthropic.models.messages.ComputerZoomConfig;
import com.anthropic.models.messages.ComputerZoomInput;
import com.anthropic.models.messages.ComputerZoomToolUseBlock;
import com.anthropic.models.messages.Container;
import com.anthropic.models.messages.ContainerParams;
import com.anthropic.models.messages.ContainerSkill;
import com.anthropic.models.messages.ContainerUploadBlock;
import com.anthropic.models.messages.ContainerUploadBlockParam;
import com.anthropic.models.messages.ContentBlockSource;
import com.anthropic.models.messages.Diagnostics;
import com.anthropic.models.messages.DiagnosticsParam;
import com.anthropic.models.messages.DirectCaller;
import com.anthropic.models.messages.DocumentBlock;

// Zero-argument supplier; the index selects which model method is applied to the stored value.
public final class ComputerToolParamSupplier implements functions.ValueSupplier {
  /**
   * Any value outside 0 to 28, negative ones included, selects the default DocumentBlock case
   * rather than failing.
   */
  public final int index;
  /**
   * Kept as Object; its type is checked only by the cast in invoke, and null passes that cast.
   */
  public final Object value;

  /**
   * The value comes first and the index second, the same order as ComputerBlockSupplier.
   */
  public ComputerToolParamSupplier(Object value, int index) {
    this.index = index;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    return switch (index) {
      case 0 -> ComputerScreenshotConfig.a((ComputerScreenshotConfig) value);
      case 1 -> ComputerScreenshotInput.a((ComputerScreenshotInput) value);
      case 2 -> ComputerScreenshotToolUseBlock.a((ComputerScreenshotToolUseBlock) value);
      case 3 -> ComputerScrollConfig.a((ComputerScrollConfig) value);
      case 4 -> ComputerScrollInput.a((ComputerScrollInput) value);
      case 5 -> ComputerScrollToolUseBlock.a((ComputerScrollToolUseBlock) value);
      case 6 -> ComputerToolset20260801.a((ComputerToolset20260801) value);
      // Unlike most cases, which call a method named a, this one calls A; indexes 21 and 24 and
      // the default likewise call c, b and c.
      case 7 -> ComputerToolsetConfigs.A((ComputerToolsetConfigs) value);
      case 8 -> ComputerTripleClickConfig.a((ComputerTripleClickConfig) value);
      case 9 -> ComputerTripleClickInput.a((ComputerTripleClickInput) value);
      case 10 -> ComputerTripleClickToolUseBlock.a((ComputerTripleClickToolUseBlock) value);
      case 11 -> ComputerTypeConfig.a((ComputerTypeConfig) value);
      case 12 -> ComputerTypeInput.a((ComputerTypeInput) value);
      case 13 -> ComputerTypeToolUseBlock.a((ComputerTypeToolUseBlock) value);
      case 14 -> ComputerWaitConfig.a((ComputerWaitConfig) value);
      case 15 -> ComputerWaitInput.a((ComputerWaitInput) value);
      case 16 -> ComputerWaitToolUseBlock.a((ComputerWaitToolUseBlock) value);
      case 17 -> ComputerZoomConfig.a((ComputerZoomConfig) value);
      case 18 -> ComputerZoomInput.a((ComputerZoomInput) value);
      case 19 -> ComputerZoomToolUseBlock.a((ComputerZoomToolUseBlock) value);
      // Example: index 20 with a Container value returns Container.a of it; passing a
      // ContainerParams here throws ClassCastException, since that class belongs at index 21.
      case 20 -> Container.a((Container) value);
      case 21 -> ContainerParams.c((ContainerParams) value);
      case 22 -> ContainerSkill.a((ContainerSkill) value);
      case 23 -> ContainerUploadBlock.a((ContainerUploadBlock) value);
      case 24 -> ContainerUploadBlockParam.b((ContainerUploadBlockParam) value);
      case 25 -> ContentBlockSource.a((ContentBlockSource) value);
      case 26 -> Diagnostics.a((Diagnostics) value);
      case 27 -> DiagnosticsParam.a((DiagnosticsParam) value);
      case 28 -> DirectCaller.a((DirectCaller) value);
      // Reached by index 29 and by every out-of-range index.
      default -> DocumentBlock.c((DocumentBlock) value);
    };
  }
}
