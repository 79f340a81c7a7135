/*
 * Applies a one-argument static function, chosen by a selector number, to whatever input invoke
 * receives and returns its result as Object. The instance stores only kind and no operand, so one
 * mapper can be reused across many inputs. Each case first casts the input to the parameter type
 * of its target. That type is often not the class the method lives on: lists,
 * CacheControlEphemeral and several config objects are passed to builder, block and toolset
 * classes.
 */
package app.dispatch2;

import com.anthropic.models.messages.BashCodeExecutionResultBlockParam;
import com.anthropic.models.messages.BashCodeExecutionToolResultBlock;
import com.anthropic.models.messages.BashCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.BrowserCloseTabConfig;
import com.anthropic.models.messages.BrowserFileUploadInput;
import com.anthropic.models.messages.BrowserFormInputValue;
import com.anthropic.models.messages.BrowserGetPageTextConfig;
import com.anthropic.models.messages.BrowserLeftClickConfig;
import com.anthropic.models.messages.BrowserLeftClickDragConfig;
import com.anthropic.models.messages.BrowserLeftMouseDownConfig;
import com.anthropic.models.messages.BrowserLeftMouseUpConfig;
import com.anthropic.models.messages.BrowserListTabsConfig;
import com.anthropic.models.messages.BrowserReadPageFilter;
import com.anthropic.models.messages.BrowserReadPageInput;
import com.anthropic.models.messages.BrowserStateBlockParam;
import com.anthropic.models.messages.BrowserToolset20260801;
import com.anthropic.models.messages.BrowserToolsetConfigs;
import com.anthropic.models.messages.CacheControlEphemeral;

import java.util.List;

// Applies the one-argument function selected by kind to its input.
public final class ParamMapper implements functions.Transform {
  /**
   * Fixed at construction; it picks both the cast applied to input and the method called.
   */
  public final int kind;

  public ParamMapper(final int kind) {
    this.kind = kind;
  }
  /**
   * The input's runtime type must match the case, otherwise the cast throws ClassCastException
   * before the target method is reached.
   */
  @Override
  public final Object invoke(Object input) {
    // Kinds 0 to 28 are explicit; any other value goes to the default arm, which expects a
    // BrowserListTabsConfig.
    return switch (kind) {
      // These List casts are raw, so only the list itself is checked here and its elements are
      // not.
      case  0 -> BashCodeExecutionResultBlockParam.Builder.b((List)input);
      case  1 -> BashCodeExecutionToolResultBlock.a((BashCodeExecutionToolResultBlock.Content)input);
      case  2 -> BashCodeExecutionToolResultBlock.Content.Deserializer.a((BashCodeExecutionToolResultBlock.Content)input);
      case  3 -> BashCodeExecutionToolResultBlockParam.c((CacheControlEphemeral)input);
      case  4 -> BashCodeExecutionToolResultBlockParam.Content.Deserializer.a((BashCodeExecutionToolResultBlockParam.Content)input);
      // Cases 5 to 10 all take a List but reach different BrowserFileUploadInput.Builder methods,
      // in the order c, e, b, d, a, f. The number alone decides which one runs.
      case  5 -> BrowserFileUploadInput.Builder.c((List)input);
      case  6 -> BrowserFileUploadInput.Builder.e((List)input);
      case  7 -> BrowserFileUploadInput.Builder.b((List)input);
      case  8 -> BrowserFileUploadInput.Builder.d((List)input);
      case  9 -> BrowserFileUploadInput.Builder.a((List)input);
      case 10 -> BrowserFileUploadInput.Builder.f((List)input);
      case 11 -> BrowserFormInputValue.Deserializer.a((BrowserFormInputValue)input);
      case 12 -> BrowserReadPageInput.a((BrowserReadPageFilter)input);
      case 13 -> BrowserStateBlockParam.b((CacheControlEphemeral)input);
      // Case 14 calls e on BrowserStateBlockParam itself, while case 15 calls e on its nested
      // Builder. The same letter on the two classes names different methods.
      case 14 -> BrowserStateBlockParam.e((List)input);
      case 15 -> BrowserStateBlockParam.Builder.e((List)input);
      case 16 -> BrowserStateBlockParam.Builder.c((List)input);
      case 17 -> BrowserStateBlockParam.Builder.d((List)input);
      case 18 -> BrowserStateBlockParam.Builder.a((List)input);
      case 19 -> BrowserStateBlockParam.Builder.b((List)input);
      case 20 -> BrowserStateBlockParam.Builder.f((List)input);
      case 21 -> BrowserToolset20260801.d((CacheControlEphemeral)input);
      case 22 -> BrowserToolset20260801.a((BrowserToolsetConfigs)input);
      // From here to the default, each case casts to a different config class and calls a
      // different method on BrowserToolsetConfigs, e.g. kind 24 passes a BrowserLeftClickConfig to
      // F.
      case 23 -> BrowserToolsetConfigs.E((BrowserCloseTabConfig)input);
      case 24 -> BrowserToolsetConfigs.F((BrowserLeftClickConfig)input);
      case 25 -> BrowserToolsetConfigs.Y((BrowserLeftClickDragConfig)input);
      case 26 -> BrowserToolsetConfigs.D((BrowserLeftMouseDownConfig)input);
      case 27 -> BrowserToolsetConfigs.j((BrowserLeftMouseUpConfig)input);
      case 28 -> BrowserToolsetConfigs.c0((BrowserGetPageTextConfig)input);
      default -> BrowserToolsetConfigs.d0((BrowserListTabsConfig)input);
    };
  }
}
