/*
 * Defers one static model call on a stored object until invoke is called with no arguments, then
 * returns that call's result. The index picks one of thirty fixed calls, and each casts the stored
 * value to its own class and passes it to that class's method a. The constructor takes the value
 * before the index, the reverse of the field order. Both fields are final and public, so a caller
 * can see which call and which object an instance will use without invoking it.
 */
package app.dispatch2;

import com.anthropic.models.messages.ComputerDoubleClickConfig;
import com.anthropic.models.messages.ComputerDoubleClickInput;
import com.anthropic.models.messages.ComputerDoubleClickToolUseBlock;
import com.anthropic.models.messages.ComputerHoldKeyConfig;
import com.anthropic.models.messages.ComputerHoldKeyInput;
import com.anthropic.models.messages.ComputerHoldKeyToolUseBlock;
import com.anthropic.models.messages.ComputerKeyConfig;
import com.anthropic.models.messages.ComputerKeyInput;
import com.anthropic.models.messages.ComputerKeyToolUseBlock;
import com.anthropic.models.messages.ComputerLeftClickConfig;
import com.anthropic.models.messages.ComputerLeftClickDragConfig;
import com.anthropic.models.messages.ComputerLeftClickDragInput;
import com.anthropic.models.messages.ComputerLeftClickDragToolUseBlock;
import com.anthropic.models.messages.ComputerLeftClickInput;
import com.anthropic.models.messages.ComputerLeftClickToolUseBlock;
import com.anthropic.models.messages.ComputerLeftMouseDownConfig;
import com.anthropic.models.messages.ComputerLeftMouseDownInput;
import com.anthropic.models.messages.ComputerLeftMouseDownToolUseBlock;
import com.anthropic.models.messages.ComputerLeftMouseUpConfig;
import com.anthropic.models.messages.ComputerLeftMouseUpInput;
import com.anthropic.models.messages.ComputerLeftMouseUpToolUseBlock;
import com.anthropic.models.messages.ComputerMiddleClickConfig;
import com.anthropic.models.messages.ComputerMiddleClickInput;
import com.anthropic.models.messages.ComputerMiddleClickToolUseBlock;
import com.anthropic.models.messages.ComputerMouseMoveConfig;
import com.anthropic.models.messages.ComputerMouseMoveInput;
import com.anthropic.models.messages.ComputerMouseMoveToolUseBlock;
import com.anthropic.models.messages.ComputerRightClickConfig;
import com.anthropic.models.messages.ComputerRightClickInput;
import com.anthropic.models.messages.ComputerRightClickToolUseBlock;

// Zero-argument supplier; the index selects which model method is applied to the stored value.
public final class ComputerBlockSupplier implements functions.ValueSupplier {
  /**
   * Chooses the case in invoke; indexes 0 to 28 map one to one onto the classes sorted by name,
   * and every other value, negative ones too, reaches the default ComputerRightClickToolUseBlock
   * case.
   */
  public final int index;
  /**
   * Must be an instance of the class picked by index, or invoke throws ClassCastException; a null
   * value passes the cast, and what happens then is up to the called method a.
   */
  public final Object value;

  /**
   * Nothing is checked here; a wrong type or index only surfaces when invoke runs.
   */
  public ComputerBlockSupplier(Object value, int index) {
    this.index = index;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    // Example: an instance built with a ComputerKeyInput and index 7 returns ComputerKeyInput.a of
    // that input; the same input with index 6 fails casting to ComputerKeyConfig.
    return switch (index) {
      case 0 -> ComputerDoubleClickConfig.a((ComputerDoubleClickConfig) value);
      case 1 -> ComputerDoubleClickInput.a((ComputerDoubleClickInput) value);
      case 2 -> ComputerDoubleClickToolUseBlock.a((ComputerDoubleClickToolUseBlock) value);
      case 3 -> ComputerHoldKeyConfig.a((ComputerHoldKeyConfig) value);
      case 4 -> ComputerHoldKeyInput.a((ComputerHoldKeyInput) value);
      case 5 -> ComputerHoldKeyToolUseBlock.a((ComputerHoldKeyToolUseBlock) value);
      case 6 -> ComputerKeyConfig.a((ComputerKeyConfig) value);
      case 7 -> ComputerKeyInput.a((ComputerKeyInput) value);
      case 8 -> ComputerKeyToolUseBlock.a((ComputerKeyToolUseBlock) value);
      case 9 -> ComputerLeftClickConfig.a((ComputerLeftClickConfig) value);
      case 10 -> ComputerLeftClickDragConfig.a((ComputerLeftClickDragConfig) value);
      case 11 -> ComputerLeftClickDragInput.a((ComputerLeftClickDragInput) value);
      case 12 -> ComputerLeftClickDragToolUseBlock.a((ComputerLeftClickDragToolUseBlock) value);
      case 13 -> ComputerLeftClickInput.a((ComputerLeftClickInput) value);
      case 14 -> ComputerLeftClickToolUseBlock.a((ComputerLeftClickToolUseBlock) value);
      case 15 -> ComputerLeftMouseDownConfig.a((ComputerLeftMouseDownConfig) value);
      case 16 -> ComputerLeftMouseDownInput.a((ComputerLeftMouseDownInput) value);
      case 17 -> ComputerLeftMouseDownToolUseBlock.a((ComputerLeftMouseDownToolUseBlock) value);
      case 18 -> ComputerLeftMouseUpConfig.a((ComputerLeftMouseUpConfig) value);
      case 19 -> ComputerLeftMouseUpInput.a((ComputerLeftMouseUpInput) value);
      case 20 -> ComputerLeftMouseUpToolUseBlock.a((ComputerLeftMouseUpToolUseBlock) value);
      case 21 -> ComputerMiddleClickConfig.a((ComputerMiddleClickConfig) value);
      case 22 -> ComputerMiddleClickInput.a((ComputerMiddleClickInput) value);
      case 23 -> ComputerMiddleClickToolUseBlock.a((ComputerMiddleClickToolUseBlock) value);
      case 24 -> ComputerMouseMoveConfig.a((ComputerMouseMoveConfig) value);
      case 25 -> ComputerMouseMoveInput.a((ComputerMouseMoveInput) value);
      case 26 -> ComputerMouseMoveToolUseBlock.a((ComputerMouseMoveToolUseBlock) value);
      case 27 -> ComputerRightClickConfig.a((ComputerRightClickConfig) value);
      case 28 -> ComputerRightClickInput.a((ComputerRightClickInput) value);
      // Catches index 29 and anything outside 0 to 28, so an out-of-range index does not throw by
      // itself but needs value to be a ComputerRightClickToolUseBlock.
      default -> ComputerRightClickToolUseBlock.a((ComputerRightClickToolUseBlock) value);
    };
  }
}
