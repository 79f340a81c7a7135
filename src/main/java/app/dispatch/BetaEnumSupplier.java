/*
 * Gathers thirty static no-argument calls on beta message model types behind one raw Supplier, so
 * a single class can stand in for each of them. The constructor fixes an integer tag, and every
 * get() switches on that tag to make one call and returns its result as an Object, leaving any
 * cast to the caller.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaMessageThreadParam;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaRawContentBlockDelta;
import com.anthropic.models.beta.messages.BetaRawContentBlockStartEvent;
import com.anthropic.models.beta.messages.BetaRawMessageStreamEvent;
import com.anthropic.models.beta.messages.BetaRefusalStopDetails;
import com.anthropic.models.beta.messages.BetaRequestDocumentBlock;
import com.anthropic.models.beta.messages.BetaRequestToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaRequestToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseTool;
import com.anthropic.models.beta.messages.BetaResponseToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaResponseToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaServerToolUseBlock;
import com.anthropic.models.beta.messages.BetaServerToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaSkillParams;
import com.anthropic.models.beta.messages.BetaStopReason;
import com.anthropic.models.beta.messages.BetaSystemMessageOutputConfig;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;
import com.anthropic.models.beta.messages.BetaTextCitation;
import com.anthropic.models.beta.messages.BetaTextCitationParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlockParam;
import com.anthropic.models.beta.messages.BetaThinkingConfigAdaptive;
import com.anthropic.models.beta.messages.BetaThinkingConfigEnabled;

import java.util.function.Supplier;

/**
 * Holds no state but the tag, so instances with equal tags make the same call on every get().
 */
public final class BetaEnumSupplier implements Supplier {

  /**
   * Branch selector: values 0 to 28 pick the matching case, and every other int, negative ones
   * included, reaches the default branch. It is final, so an instance never changes which call it
   * makes.
   */
  public final int tag;

  public BetaEnumSupplier(int tag) {
    this.tag = tag;
  }

  /**
   * Because the Supplier is raw, the declared result is Object; for example a tag of 18 yields
   * whatever BetaStopReason.a() returns, and the caller must cast it to the type it expects.
   */
  @Override
  public final Object get() {
    switch (tag) {
      case 0:
        return BetaMessageThreadParam.Type.a();
      case 1:
        return BetaOutputConfig.Effort.a();
      case 2:
        return BetaRawContentBlockDelta.Type.a();
      case 3:
        return BetaRawContentBlockStartEvent.ContentBlock.Type.a();
      case 4:
        return BetaRawMessageStreamEvent.Type.a();
      case 5:
        return BetaRefusalStopDetails.Category.a();
      case 6:
        return BetaRequestDocumentBlock.Source.Type.a();
      case 7:
        return BetaRequestToolAdditionBlock.Tool.Type.a();
      case 8:
        return BetaRequestToolRemovalBlock.Tool.Type.a();
      case 9:
        return BetaResponseTool.AllowedCaller.a();
      case 10:
        return BetaResponseTool.Type.a();
      case 11:
        return BetaResponseToolAdditionBlock.Tool.Type.a();
      case 12:
        return BetaResponseToolRemovalBlock.Tool.Type.a();
      case 13:
        return BetaServerToolUseBlock.Caller.Type.a();
      case 14:
        return BetaServerToolUseBlock.Name.a();
      case 15:
        return BetaServerToolUseBlockParam.Caller.Type.a();
      case 16:
        return BetaServerToolUseBlockParam.Name.a();
      case 17:
        return BetaSkillParams.Type.a();
      case 18:
        return BetaStopReason.a();
      case 19:
        return BetaSystemMessageOutputConfig.Effort.a();
      case 20:
        return BetaSystemMessageParam.ClearAt.a();
      case 21:
        return BetaSystemMessageParam.Content.SystemMessageContentBlock.Type.a();
      case 22:
        return BetaTextCitation.Type.a();
      case 23:
        return BetaTextCitationParam.Type.a();
      case 24:
        return BetaTextEditorCodeExecutionToolResultError.ErrorCode.a();
      case 25:
        return BetaTextEditorCodeExecutionToolResultErrorParam.ErrorCode.a();
      case 26:
        return BetaTextEditorCodeExecutionViewResultBlock.FileType.a();
      case 27:
        return BetaTextEditorCodeExecutionViewResultBlockParam.FileType.a();
      case 28:
        return BetaThinkingConfigAdaptive.Display.a();
      // Reached by tag 29 and by any out-of-range value such as -1 or 100, so an out-of-range tag
      // never throws here and instead yields this call's result.
      default:
        return BetaThinkingConfigEnabled.Display.a();
    }
  }
}
