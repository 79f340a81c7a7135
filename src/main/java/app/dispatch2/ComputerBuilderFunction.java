/*
 * Maps a single argument to the result of one of thirty static model calls, chosen by an index
 * fixed at construction. Indexes 0 to 22 go to builder methods and cast the argument to a raw
 * List; indexes 23 to 28 and any other value cast it to the specific model class each call takes.
 * ComputerBlockConsumer casts its stored function to this class for its indexes 0 to 2 and hands
 * it to ComputerToolsetConfigs.
 */
package app.dispatch2;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.ComputerCursorPositionConfig;
import com.anthropic.models.messages.ComputerDoubleClickInput;
import com.anthropic.models.messages.ComputerLeftClickDragInput;
import com.anthropic.models.messages.ComputerLeftClickInput;
import com.anthropic.models.messages.ComputerMiddleClickInput;
import com.anthropic.models.messages.ComputerMouseMoveInput;
import com.anthropic.models.messages.ComputerRightClickConfig;
import com.anthropic.models.messages.ComputerRightClickInput;
import com.anthropic.models.messages.ComputerScreenshotConfig;
import com.anthropic.models.messages.ComputerScrollConfig;
import com.anthropic.models.messages.ComputerScrollInput;
import com.anthropic.models.messages.ComputerToolset20260801;
import com.anthropic.models.messages.ComputerToolsetConfigs;
import com.anthropic.models.messages.ComputerTripleClickConfig;

import java.util.List;

// One-argument function; the index selects which model method receives the argument.
public final class ComputerBuilderFunction implements functions.Transform {
  /**
   * The only state; since it is final, one instance always performs the same call, so distinct
   * calls need distinct instances.
   */
  public final int index;

  public ComputerBuilderFunction(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object value) {
    // The List cast checks only the raw type, so element types are not verified here; a null
    // argument passes every cast and reaches the called method unchanged.
    return switch (index) {
      case 0 -> ComputerDoubleClickInput.Builder.c((List) value);
      case 1 -> ComputerDoubleClickInput.Builder.b((List) value);
      case 2 -> ComputerLeftClickDragInput.Builder.c((List) value);
      case 3 -> ComputerLeftClickDragInput.Builder.f((List) value);
      case 4 -> ComputerLeftClickDragInput.Builder.a((List) value);
      case 5 -> ComputerLeftClickDragInput.Builder.d((List) value);
      case 6 -> ComputerLeftClickDragInput.Builder.b((List) value);
      case 7 -> ComputerLeftClickDragInput.Builder.e((List) value);
      case 8 -> ComputerLeftClickInput.Builder.a((List) value);
      case 9 -> ComputerLeftClickInput.Builder.b((List) value);
      case 10 -> ComputerLeftClickInput.Builder.c((List) value);
      case 11 -> ComputerMiddleClickInput.Builder.a((List) value);
      case 12 -> ComputerMiddleClickInput.Builder.c((List) value);
      case 13 -> ComputerMiddleClickInput.Builder.b((List) value);
      case 14 -> ComputerMouseMoveInput.Builder.c((List) value);
      case 15 -> ComputerMouseMoveInput.Builder.a((List) value);
      case 16 -> ComputerMouseMoveInput.Builder.b((List) value);
      case 17 -> ComputerRightClickInput.Builder.c((List) value);
      case 18 -> ComputerRightClickInput.Builder.b((List) value);
      case 19 -> ComputerRightClickInput.Builder.a((List) value);
      case 20 -> ComputerScrollInput.Builder.c((List) value);
      case 21 -> ComputerScrollInput.Builder.b((List) value);
      case 22 -> ComputerScrollInput.Builder.a((List) value);
      // Example: index 24 needs a ComputerToolsetConfigs argument and returns
      // ComputerToolset20260801.b of it; passing a List here throws on the cast.
      case 23 -> ComputerToolset20260801.c((CacheControlEphemeral) value);
      case 24 -> ComputerToolset20260801.b((ComputerToolsetConfigs) value);
      case 25 -> ComputerToolsetConfigs.z((ComputerCursorPositionConfig) value);
      case 26 -> ComputerToolsetConfigs.s((ComputerRightClickConfig) value);
      case 27 -> ComputerToolsetConfigs.F((ComputerScreenshotConfig) value);
      case 28 -> ComputerToolsetConfigs.b((ComputerScrollConfig) value);
      // Any index outside 0 to 28 lands here and expects a ComputerTripleClickConfig, otherwise
      // the cast throws ClassCastException.
      default -> ComputerToolsetConfigs.I((ComputerTripleClickConfig) value);
    };
  }
}
