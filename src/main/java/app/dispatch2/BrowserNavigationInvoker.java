/*
 * Pairs a model object with a selector number and, when invoke is called, casts the object to the
 * class picked by that number and runs a static method on it, returning the result as Object.
 * Nothing happens at construction, and each invoke call repeats the work. Cases are sorted by
 * class name from BrowserMouseMoveConfig to BrowserScrollToToolUseBlock, mostly in Config, Input,
 * ToolUseBlock triples, with two breaks in that pattern noted at their cases.
 */
package app.dispatch2;

import com.anthropic.models.messages.BrowserMouseMoveConfig;
import com.anthropic.models.messages.BrowserMouseMoveInput;
import com.anthropic.models.messages.BrowserMouseMoveToolUseBlock;
import com.anthropic.models.messages.BrowserNavigateConfig;
import com.anthropic.models.messages.BrowserNavigateInput;
import com.anthropic.models.messages.BrowserNavigateToolUseBlock;
import com.anthropic.models.messages.BrowserNewTabConfig;
import com.anthropic.models.messages.BrowserNewTabInput;
import com.anthropic.models.messages.BrowserNewTabToolUseBlock;
import com.anthropic.models.messages.BrowserReadConsoleConfig;
import com.anthropic.models.messages.BrowserReadConsoleInput;
import com.anthropic.models.messages.BrowserReadConsoleToolUseBlock;
import com.anthropic.models.messages.BrowserReadNetworkConfig;
import com.anthropic.models.messages.BrowserReadNetworkInput;
import com.anthropic.models.messages.BrowserReadNetworkToolUseBlock;
import com.anthropic.models.messages.BrowserReadPageConfig;
import com.anthropic.models.messages.BrowserReadPageInput;
import com.anthropic.models.messages.BrowserReadPageToolUseBlock;
import com.anthropic.models.messages.BrowserRefTarget;
import com.anthropic.models.messages.BrowserRightClickConfig;
import com.anthropic.models.messages.BrowserRightClickInput;
import com.anthropic.models.messages.BrowserRightClickToolUseBlock;
import com.anthropic.models.messages.BrowserScreenshotConfig;
import com.anthropic.models.messages.BrowserScreenshotInput;
import com.anthropic.models.messages.BrowserScreenshotToolUseBlock;
import com.anthropic.models.messages.BrowserScrollConfig;
import com.anthropic.models.messages.BrowserScrollInput;
import com.anthropic.models.messages.BrowserScrollToConfig;
import com.anthropic.models.messages.BrowserScrollToInput;
import com.anthropic.models.messages.BrowserScrollToToolUseBlock;

// Runs the deferred computation selected by kind on the held value.
public final class BrowserNavigationInvoker implements functions.ValueSupplier {
  /**
   * Set once and chooses both the cast applied to value and the method that runs.
   */
  public final int kind;
  /**
   * Kept as Object; its runtime type must match the class listed for kind, otherwise the cast in
   * invoke throws ClassCastException.
   */
  public final Object value;

  public BrowserNavigationInvoker(final Object value, int kind) {
    this.kind = kind; this.value = value;
  }
  /**
   * Each call evaluates the selected static method afresh and returns its result untyped.
   */
  @Override
  public final Object invoke() {
    // Kinds 0 to 28 are matched explicitly; any other int lands in the default arm and is handled
    // as a BrowserScrollToToolUseBlock.
    return switch (kind) {
      case  0 -> BrowserMouseMoveConfig.a((BrowserMouseMoveConfig)value);
      case  1 -> BrowserMouseMoveInput.a((BrowserMouseMoveInput)value);
      case  2 -> BrowserMouseMoveToolUseBlock.a((BrowserMouseMoveToolUseBlock)value);
      case  3 -> BrowserNavigateConfig.a((BrowserNavigateConfig)value);
      case  4 -> BrowserNavigateInput.a((BrowserNavigateInput)value);
      case  5 -> BrowserNavigateToolUseBlock.a((BrowserNavigateToolUseBlock)value);
      case  6 -> BrowserNewTabConfig.a((BrowserNewTabConfig)value);
      case  7 -> BrowserNewTabInput.a((BrowserNewTabInput)value);
      case  8 -> BrowserNewTabToolUseBlock.a((BrowserNewTabToolUseBlock)value);
      case  9 -> BrowserReadConsoleConfig.a((BrowserReadConsoleConfig)value);
      case 10 -> BrowserReadConsoleInput.a((BrowserReadConsoleInput)value);
      case 11 -> BrowserReadConsoleToolUseBlock.a((BrowserReadConsoleToolUseBlock)value);
      case 12 -> BrowserReadNetworkConfig.a((BrowserReadNetworkConfig)value);
      case 13 -> BrowserReadNetworkInput.a((BrowserReadNetworkInput)value);
      case 14 -> BrowserReadNetworkToolUseBlock.a((BrowserReadNetworkToolUseBlock)value);
      case 15 -> BrowserReadPageConfig.a((BrowserReadPageConfig)value);
      // This is the only case in this switch that calls b rather than a. An edit that assumes a on
      // every class would change this branch.
      case 16 -> BrowserReadPageInput.b((BrowserReadPageInput)value);
      case 17 -> BrowserReadPageToolUseBlock.a((BrowserReadPageToolUseBlock)value);
      // BrowserRefTarget has no Config or Input companions, so from here on the numbers sit one
      // off a strict three-per-action pattern.
      case 18 -> BrowserRefTarget.a((BrowserRefTarget)value);
      case 19 -> BrowserRightClickConfig.a((BrowserRightClickConfig)value);
      case 20 -> BrowserRightClickInput.a((BrowserRightClickInput)value);
      case 21 -> BrowserRightClickToolUseBlock.a((BrowserRightClickToolUseBlock)value);
      case 22 -> BrowserScreenshotConfig.a((BrowserScreenshotConfig)value);
      case 23 -> BrowserScreenshotInput.a((BrowserScreenshotInput)value);
      case 24 -> BrowserScreenshotToolUseBlock.a((BrowserScreenshotToolUseBlock)value);
      case 25 -> BrowserScrollConfig.a((BrowserScrollConfig)value);
      // Scroll has only a Config and an Input here and no ToolUseBlock, so kind 26 reaches
      // BrowserScrollInput and kind 27 reaches BrowserScrollToConfig.
      case 26 -> BrowserScrollInput.a((BrowserScrollInput)value);
      case 27 -> BrowserScrollToConfig.a((BrowserScrollToConfig)value);
      case 28 -> BrowserScrollToInput.a((BrowserScrollToInput)value);
      default -> BrowserScrollToToolUseBlock.a((BrowserScrollToToolUseBlock)value);
    };
  }
}
