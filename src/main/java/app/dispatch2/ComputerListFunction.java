/*
 * Applies one of thirty static model calls to a single argument, with the call fixed by an index
 * given at construction. Indexes 0 to 11 pass a per-action config to ComputerToolsetConfigs, and
 * 12 to 25 pass a raw List to builder or static methods. Index 26 and up take
 * CacheControlEphemeral, ContentBlockSource.Content, CacheMissReason or CitationsConfig.
 * ComputerBlockConsumer casts its stored function to this class for its indexes 3 to 18 before
 * handing it, with the accepted value, to the matching static method.
 */
package app.dispatch2;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CacheMissReason;
import com.anthropic.models.messages.CitationsConfig;
import com.anthropic.models.messages.ComputerDoubleClickConfig;
import com.anthropic.models.messages.ComputerHoldKeyConfig;
import com.anthropic.models.messages.ComputerKeyConfig;
import com.anthropic.models.messages.ComputerLeftClickConfig;
import com.anthropic.models.messages.ComputerLeftClickDragConfig;
import com.anthropic.models.messages.ComputerLeftMouseDownConfig;
import com.anthropic.models.messages.ComputerLeftMouseUpConfig;
import com.anthropic.models.messages.ComputerMiddleClickConfig;
import com.anthropic.models.messages.ComputerMouseMoveConfig;
import com.anthropic.models.messages.ComputerToolsetConfigs;
import com.anthropic.models.messages.ComputerTripleClickInput;
import com.anthropic.models.messages.ComputerTypeConfig;
import com.anthropic.models.messages.ComputerWaitConfig;
import com.anthropic.models.messages.ComputerZoomConfig;
import com.anthropic.models.messages.ComputerZoomInput;
import com.anthropic.models.messages.Container;
import com.anthropic.models.messages.ContainerParams;
import com.anthropic.models.messages.ContainerUploadBlockParam;
import com.anthropic.models.messages.ContentBlockSource;
import com.anthropic.models.messages.Diagnostics;
import com.anthropic.models.messages.DocumentBlock;

import java.util.List;

// One-argument function; the index selects which model method receives the argument.
public final class ComputerListFunction implements functions.Transform {
  /**
   * Read on every invoke; negative values and values above 28 are not rejected and fall through to
   * the default case.
   */
  public final int index;

  public ComputerListFunction(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object value) {
    // The argument's runtime class must match the cast for the chosen index; a mismatch throws
    // ClassCastException, while null passes the cast untouched.
    return switch (index) {
      case 0 -> ComputerToolsetConfigs.m((ComputerLeftClickDragConfig) value);
      case 1 -> ComputerToolsetConfigs.e((ComputerTypeConfig) value);
      case 2 -> ComputerToolsetConfigs.E((ComputerDoubleClickConfig) value);
      case 3 -> ComputerToolsetConfigs.j((ComputerWaitConfig) value);
      case 4 -> ComputerToolsetConfigs.p((ComputerZoomConfig) value);
      case 5 -> ComputerToolsetConfigs.a((ComputerHoldKeyConfig) value);
      case 6 -> ComputerToolsetConfigs.B((ComputerKeyConfig) value);
      case 7 -> ComputerToolsetConfigs.D((ComputerLeftClickConfig) value);
      case 8 -> ComputerToolsetConfigs.r((ComputerLeftMouseDownConfig) value);
      case 9 -> ComputerToolsetConfigs.H((ComputerLeftMouseUpConfig) value);
      case 10 -> ComputerToolsetConfigs.u((ComputerMiddleClickConfig) value);
      case 11 -> ComputerToolsetConfigs.i((ComputerMouseMoveConfig) value);
      // From here to index 25 the List cast does not check element types, so wrong elements are
      // not caught at this point.
      case 12 -> ComputerTripleClickInput.Builder.b((List) value);
      case 13 -> ComputerTripleClickInput.Builder.a((List) value);
      case 14 -> ComputerTripleClickInput.Builder.c((List) value);
      case 15 -> ComputerZoomInput.Builder.b((List) value);
      case 16 -> ComputerZoomInput.Builder.a((List) value);
      case 17 -> ComputerZoomInput.Builder.c((List) value);
      case 18 -> Container.b((List) value);
      case 19 -> Container.Builder.a((List) value);
      case 20 -> Container.Builder.b((List) value);
      case 21 -> Container.Builder.c((List) value);
      case 22 -> ContainerParams.a((List) value);
      case 23 -> ContainerParams.Builder.c((List) value);
      case 24 -> ContainerParams.Builder.b((List) value);
      case 25 -> ContainerParams.Builder.a((List) value);
      case 26 -> ContainerUploadBlockParam.a((CacheControlEphemeral) value);
      // Example: index 27 casts the argument to ContentBlockSource.Content and returns the result
      // of Deserializer.a on it.
      case 27 -> ContentBlockSource.Content.Deserializer.a((ContentBlockSource.Content) value);
      case 28 -> Diagnostics.b((CacheMissReason) value);
      // Index 29 and every out-of-range index reach this case, which needs a CitationsConfig.
      default -> DocumentBlock.a((CitationsConfig) value);
    };
  }
}
