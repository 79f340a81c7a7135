/*
 * Pairs one model object with a selector number so that a static method on that object's own class
 * can run later through the no-argument invoke. Construction only stores the two values. Each
 * invoke reads kind, casts value to the class chosen for that number and returns whatever the
 * static method returns. Nothing is cached, so each call runs the method again. The numbers follow
 * the alphabetical order of the full class names, with each action contributing a Config, an Input
 * and a ToolUseBlock class.
 */
package app.dispatch2;

import com.anthropic.models.messages.BrowserHoldKeyConfig;
import com.anthropic.models.messages.BrowserHoldKeyInput;
import com.anthropic.models.messages.BrowserHoldKeyToolUseBlock;
import com.anthropic.models.messages.BrowserHoverConfig;
import com.anthropic.models.messages.BrowserHoverInput;
import com.anthropic.models.messages.BrowserHoverToolUseBlock;
import com.anthropic.models.messages.BrowserJavascriptExecConfig;
import com.anthropic.models.messages.BrowserJavascriptExecInput;
import com.anthropic.models.messages.BrowserJavascriptExecToolUseBlock;
import com.anthropic.models.messages.BrowserKeyConfig;
import com.anthropic.models.messages.BrowserKeyInput;
import com.anthropic.models.messages.BrowserKeyToolUseBlock;
import com.anthropic.models.messages.BrowserLeftClickConfig;
import com.anthropic.models.messages.BrowserLeftClickDragConfig;
import com.anthropic.models.messages.BrowserLeftClickDragInput;
import com.anthropic.models.messages.BrowserLeftClickDragToolUseBlock;
import com.anthropic.models.messages.BrowserLeftClickInput;
import com.anthropic.models.messages.BrowserLeftClickToolUseBlock;
import com.anthropic.models.messages.BrowserLeftMouseDownConfig;
import com.anthropic.models.messages.BrowserLeftMouseDownInput;
import com.anthropic.models.messages.BrowserLeftMouseDownToolUseBlock;
import com.anthropic.models.messages.BrowserLeftMouseUpConfig;
import com.anthropic.models.messages.BrowserLeftMouseUpInput;
import com.anthropic.models.messages.BrowserLeftMouseUpToolUseBlock;
import com.anthropic.models.messages.BrowserListTabsConfig;
import com.anthropic.models.messages.BrowserListTabsInput;
import com.anthropic.models.messages.BrowserListTabsToolUseBlock;
import com.anthropic.models.messages.BrowserMiddleClickConfig;
import com.anthropic.models.messages.BrowserMiddleClickInput;
import com.anthropic.models.messages.BrowserMiddleClickToolUseBlock;

// Runs the deferred computation selected by kind on the held value.
public final class BrowserActionInvoker implements functions.ValueSupplier {
  /**
   * Fixed at construction, so one instance runs the same branch on every invoke.
   */
  public final int kind;
  /**
   * Held as Object and cast only inside invoke, so a value whose type does not match kind is
   * accepted by the constructor but makes invoke throw ClassCastException.
   */
  public final Object value;

  /**
   * No checks are made here; pairing a value with the right kind is left to the caller.
   */
  public BrowserActionInvoker(final Object value, int kind) {
    this.kind = kind; this.value = value;
  }
  /**
   * The result comes back as a plain Object, so callers cast it to the type they expect.
   */
  @Override
  public final Object invoke() {
    // Only 0 to 28 have explicit cases; every other int, negative or above 28, reaches the default
    // arm and is treated as a BrowserMiddleClickToolUseBlock, e.g. kind 35 casts value to that
    // type.
    return switch (kind) {
      case  0 -> BrowserHoldKeyConfig.a((BrowserHoldKeyConfig)value);
      case  1 -> BrowserHoldKeyInput.a((BrowserHoldKeyInput)value);
      case  2 -> BrowserHoldKeyToolUseBlock.a((BrowserHoldKeyToolUseBlock)value);
      case  3 -> BrowserHoverConfig.a((BrowserHoverConfig)value);
      case  4 -> BrowserHoverInput.a((BrowserHoverInput)value);
      case  5 -> BrowserHoverToolUseBlock.a((BrowserHoverToolUseBlock)value);
      case  6 -> BrowserJavascriptExecConfig.a((BrowserJavascriptExecConfig)value);
      case  7 -> BrowserJavascriptExecInput.a((BrowserJavascriptExecInput)value);
      case  8 -> BrowserJavascriptExecToolUseBlock.a((BrowserJavascriptExecToolUseBlock)value);
      case  9 -> BrowserKeyConfig.a((BrowserKeyConfig)value);
      case 10 -> BrowserKeyInput.a((BrowserKeyInput)value);
      case 11 -> BrowserKeyToolUseBlock.a((BrowserKeyToolUseBlock)value);
      case 12 -> BrowserLeftClickConfig.a((BrowserLeftClickConfig)value);
      // Sorting by full name puts the three LeftClickDrag classes at 13 to 15, between
      // LeftClickConfig at 12 and LeftClickInput at 16, so the LeftClick entries are not
      // consecutive.
      case 13 -> BrowserLeftClickDragConfig.a((BrowserLeftClickDragConfig)value);
      case 14 -> BrowserLeftClickDragInput.a((BrowserLeftClickDragInput)value);
      case 15 -> BrowserLeftClickDragToolUseBlock.a((BrowserLeftClickDragToolUseBlock)value);
      case 16 -> BrowserLeftClickInput.a((BrowserLeftClickInput)value);
      case 17 -> BrowserLeftClickToolUseBlock.a((BrowserLeftClickToolUseBlock)value);
      case 18 -> BrowserLeftMouseDownConfig.a((BrowserLeftMouseDownConfig)value);
      case 19 -> BrowserLeftMouseDownInput.a((BrowserLeftMouseDownInput)value);
      case 20 -> BrowserLeftMouseDownToolUseBlock.a((BrowserLeftMouseDownToolUseBlock)value);
      case 21 -> BrowserLeftMouseUpConfig.a((BrowserLeftMouseUpConfig)value);
      case 22 -> BrowserLeftMouseUpInput.a((BrowserLeftMouseUpInput)value);
      case 23 -> BrowserLeftMouseUpToolUseBlock.a((BrowserLeftMouseUpToolUseBlock)value);
      case 24 -> BrowserListTabsConfig.a((BrowserListTabsConfig)value);
      case 25 -> BrowserListTabsInput.a((BrowserListTabsInput)value);
      case 26 -> BrowserListTabsToolUseBlock.a((BrowserListTabsToolUseBlock)value);
      // Inserting a class earlier in this list shifts every later number, so a caller passing a
      // fixed kind would reach a different class and fail its cast.
      case 27 -> BrowserMiddleClickConfig.a((BrowserMiddleClickConfig)value);
      case 28 -> BrowserMiddleClickInput.a((BrowserMiddleClickInput)value);
      default -> BrowserMiddleClickToolUseBlock.a((BrowserMiddleClickToolUseBlock)value);
    };
  }
}
