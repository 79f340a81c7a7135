/*
 * Stores a model object with a selector number. On invoke, it casts the object to the class for
 * that number and calls a static method on that same class, returning the outcome as Object. The
 * work happens only when invoke runs and is repeated on each call. Numbers follow the alphabetical
 * order of the class names, from AssistantMessageParam to BrowserGetPageTextToolUseBlock, and the
 * default arm also serves that last class.
 */
package app.dispatch2;

import com.anthropic.models.messages.AssistantMessageParam;
import com.anthropic.models.messages.Base64ImageSource;
import com.anthropic.models.messages.Base64PdfSource;
import com.anthropic.models.messages.BashCodeExecutionOutputBlock;
import com.anthropic.models.messages.BashCodeExecutionOutputBlockParam;
import com.anthropic.models.messages.BashCodeExecutionResultBlock;
import com.anthropic.models.messages.BashCodeExecutionResultBlockParam;
import com.anthropic.models.messages.BashCodeExecutionToolResultBlock;
import com.anthropic.models.messages.BashCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.BashCodeExecutionToolResultError;
import com.anthropic.models.messages.BashCodeExecutionToolResultErrorParam;
import com.anthropic.models.messages.BrowserCloseTabConfig;
import com.anthropic.models.messages.BrowserCloseTabInput;
import com.anthropic.models.messages.BrowserCloseTabToolUseBlock;
import com.anthropic.models.messages.BrowserCoordinateTarget;
import com.anthropic.models.messages.BrowserDoubleClickConfig;
import com.anthropic.models.messages.BrowserDoubleClickInput;
import com.anthropic.models.messages.BrowserDoubleClickToolUseBlock;
import com.anthropic.models.messages.BrowserFileUploadConfig;
import com.anthropic.models.messages.BrowserFileUploadInput;
import com.anthropic.models.messages.BrowserFileUploadToolUseBlock;
import com.anthropic.models.messages.BrowserFindConfig;
import com.anthropic.models.messages.BrowserFindInput;
import com.anthropic.models.messages.BrowserFindToolUseBlock;
import com.anthropic.models.messages.BrowserFormInputConfig;
import com.anthropic.models.messages.BrowserFormInputInput;
import com.anthropic.models.messages.BrowserFormInputToolUseBlock;
import com.anthropic.models.messages.BrowserGetPageTextConfig;
import com.anthropic.models.messages.BrowserGetPageTextInput;
import com.anthropic.models.messages.BrowserGetPageTextToolUseBlock;

// Runs the deferred computation selected by kind on the held value.
public final class ValidatorInvoker implements functions.ValueSupplier {
  /**
   * Set once; it determines the cast and the target method for every invoke on this instance.
   */
  public final int kind;
  /**
   * Held as Object, so a value whose type differs from the class listed for kind makes invoke
   * throw ClassCastException rather than the constructor.
   */
  public final Object value;

  /**
   * Performs no checks; matching value to the right kind is left to whoever builds the instance.
   */
  public ValidatorInvoker(final Object value, int kind) {
    this.kind = kind; this.value = value;
  }
  /**
   * Takes no argument, unlike ParamMapper.invoke, because the operand travels with the instance.
   */
  @Override
  public final Object invoke() {
    // Only 0 to 28 are matched explicitly; kind 29, 50 or -3 all end in the default arm and cast
    // value to BrowserGetPageTextToolUseBlock.
    return switch (kind) {
      case  0 -> AssistantMessageParam.a((AssistantMessageParam)value);
      case  1 -> Base64ImageSource.a((Base64ImageSource)value);
      case  2 -> Base64PdfSource.a((Base64PdfSource)value);
      case  3 -> BashCodeExecutionOutputBlock.a((BashCodeExecutionOutputBlock)value);
      case  4 -> BashCodeExecutionOutputBlockParam.a((BashCodeExecutionOutputBlockParam)value);
      // Cases 5 and 7 call b on BashCodeExecutionResultBlock and BashCodeExecutionToolResultBlock,
      // while their Param counterparts at 6 and 8 call a. That difference has to survive any bulk
      // edit.
      case  5 -> BashCodeExecutionResultBlock.b((BashCodeExecutionResultBlock)value);
      case  6 -> BashCodeExecutionResultBlockParam.a((BashCodeExecutionResultBlockParam)value);
      case  7 -> BashCodeExecutionToolResultBlock.b((BashCodeExecutionToolResultBlock)value);
      case  8 -> BashCodeExecutionToolResultBlockParam.a((BashCodeExecutionToolResultBlockParam)value);
      case  9 -> BashCodeExecutionToolResultError.a((BashCodeExecutionToolResultError)value);
      case 10 -> BashCodeExecutionToolResultErrorParam.a((BashCodeExecutionToolResultErrorParam)value);
      // From 11 onward the classes come in Config, Input, ToolUseBlock triples per browser action.
      // BrowserCoordinateTarget stands alone at 14, which puts DoubleClick at 15 to 17 and
      // GetPageText at 27 to 29.
      case 11 -> BrowserCloseTabConfig.a((BrowserCloseTabConfig)value);
      case 12 -> BrowserCloseTabInput.a((BrowserCloseTabInput)value);
      case 13 -> BrowserCloseTabToolUseBlock.a((BrowserCloseTabToolUseBlock)value);
      case 14 -> BrowserCoordinateTarget.a((BrowserCoordinateTarget)value);
      case 15 -> BrowserDoubleClickConfig.a((BrowserDoubleClickConfig)value);
      case 16 -> BrowserDoubleClickInput.a((BrowserDoubleClickInput)value);
      case 17 -> BrowserDoubleClickToolUseBlock.a((BrowserDoubleClickToolUseBlock)value);
      case 18 -> BrowserFileUploadConfig.a((BrowserFileUploadConfig)value);
      case 19 -> BrowserFileUploadInput.a((BrowserFileUploadInput)value);
      case 20 -> BrowserFileUploadToolUseBlock.a((BrowserFileUploadToolUseBlock)value);
      case 21 -> BrowserFindConfig.a((BrowserFindConfig)value);
      case 22 -> BrowserFindInput.a((BrowserFindInput)value);
      case 23 -> BrowserFindToolUseBlock.a((BrowserFindToolUseBlock)value);
      case 24 -> BrowserFormInputConfig.a((BrowserFormInputConfig)value);
      case 25 -> BrowserFormInputInput.a((BrowserFormInputInput)value);
      case 26 -> BrowserFormInputToolUseBlock.a((BrowserFormInputToolUseBlock)value);
      case 27 -> BrowserGetPageTextConfig.a((BrowserGetPageTextConfig)value);
      case 28 -> BrowserGetPageTextInput.a((BrowserGetPageTextInput)value);
      default -> BrowserGetPageTextToolUseBlock.a((BrowserGetPageTextToolUseBlock)value);
    };
  }
}
