package app.dispatch2;

import com.anthropic.models.messages.ToolTextEditor20250728;
import com.anthropic.models.messages.ToolUseBlock;
import com.anthropic.models.messages.ToolUseBlockParam;
import com.anthropic.models.messages.UrlImageSource;
import com.anthropic.models.messages.UrlPdfSource;
import com.anthropic.models.messages.Usage;
import com.anthropic.models.messages.UserLocation;
import com.anthropic.models.messages.UserMessageParam;
import com.anthropic.models.messages.WebFetchBlock;
import com.anthropic.models.messages.WebFetchBlockParam;
import com.anthropic.models.messages.WebFetchTool20250910;
import com.anthropic.models.messages.WebFetchTool20260209;
import com.anthropic.models.messages.WebFetchTool20260309;
import com.anthropic.models.messages.WebFetchTool20260318;
import com.anthropic.models.messages.WebFetchToolResultBlock;
import com.anthropic.models.messages.WebFetchToolResultBlockParam;
import com.anthropic.models.messages.WebFetchToolResultErrorBlock;
import com.anthropic.models.messages.WebFetchToolResultErrorBlockParam;
import com.anthropic.models.messages.WebFetchUrlSourceAll;
import com.anthropic.models.messages.WebFetchUrlSourceExcept;
import com.anthropic.models.messages.WebFetchUrlSourceNone;
import com.anthropic.models.messages.WebFetchUrlSourceOnly;
import com.anthropic.models.messages.WebFetchUrlSourceToolReference;
import com.anthropic.models.messages.WebFetchUrlSources;
import com.anthropic.models.messages.WebSearchResultBlock;
import com.anthropic.models.messages.WebSearchResultBlockParam;
import com.anthropic.models.messages.WebSearchTool20250305;
import com.anthropic.models.messages.WebSearchTool20260209;

/**
 * Adapts one of thirty static calls to the no-argument ValueSupplier shape. caseIndex picks the
 * call and target is its only argument. Both fields are final, so an instance always makes the
 * same call on the same object.
 */
public final class SupplierDispatch implements functions.ValueSupplier {
  public final int caseIndex;
  public final Object target;

  /**
   * Arguments are target first, then index. ConsumerDispatch takes the index first, so swapping
   * call sites between them does not line up.
   */
  public SupplierDispatch(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // The numbering is a contract with whoever builds these objects. Inserting or reordering a
    // case silently sends existing indices to a different call. Each case casts target to the
    // class it names, so a mismatched target throws ClassCastException when invoke runs, not when
    // the object is built.
    switch (this.caseIndex) {
      case 0:
        return ToolTextEditor20250728.InputExample.a((ToolTextEditor20250728.InputExample) this.target);
      case 1:
        return ToolUseBlock.b((ToolUseBlock) this.target);
      case 2:
        return ToolUseBlock.Input.a((ToolUseBlock.Input) this.target);
      case 3:
        return ToolUseBlockParam.b((ToolUseBlockParam) this.target);
      case 4:
        return ToolUseBlockParam.Input.a((ToolUseBlockParam.Input) this.target);
      case 5:
        return UrlImageSource.a((UrlImageSource) this.target);
      case 6:
        return UrlPdfSource.a((UrlPdfSource) this.target);
      case 7:
        return Usage.b((Usage) this.target);
      case 8:
        return UserLocation.a((UserLocation) this.target);
      case 9:
        return UserMessageParam.a((UserMessageParam) this.target);
      case 10:
        return WebFetchBlock.c((WebFetchBlock) this.target);
      case 11:
        return WebFetchBlockParam.a((WebFetchBlockParam) this.target);
      case 12:
        return WebFetchTool20250910.a((WebFetchTool20250910) this.target);
      case 13:
        return WebFetchTool20260209.e((WebFetchTool20260209) this.target);
      case 14:
        return WebFetchTool20260309.i((WebFetchTool20260309) this.target);
      case 15:
        return WebFetchTool20260318.b((WebFetchTool20260318) this.target);
      case 16:
        return WebFetchToolResultBlock.b((WebFetchToolResultBlock) this.target);
      case 17:
        return WebFetchToolResultBlockParam.a((WebFetchToolResultBlockParam) this.target);
      case 18:
        return WebFetchToolResultErrorBlock.a((WebFetchToolResultErrorBlock) this.target);
      case 19:
        return WebFetchToolResultErrorBlockParam.a((WebFetchToolResultErrorBlockParam) this.target);
      case 20:
        return WebFetchUrlSourceAll.a((WebFetchUrlSourceAll) this.target);
      case 21:
        return WebFetchUrlSourceExcept.a((WebFetchUrlSourceExcept) this.target);
      case 22:
        return WebFetchUrlSourceNone.a((WebFetchUrlSourceNone) this.target);
      case 23:
        return WebFetchUrlSourceOnly.a((WebFetchUrlSourceOnly) this.target);
      case 24:
        return WebFetchUrlSourceToolReference.a((WebFetchUrlSourceToolReference) this.target);
      case 25:
        return WebFetchUrlSources.e((WebFetchUrlSources) this.target);
      case 26:
        return WebSearchResultBlock.a((WebSearchResultBlock) this.target);
      case 27:
        return WebSearchResultBlockParam.a((WebSearchResultBlockParam) this.target);
      case 28:
        return WebSearchTool20250305.b((WebSearchTool20250305) this.target);
      // This branch takes index 29 and also every index without a case of its own, such as -1 or
      // 30. An out-of-range index is not rejected. It reaches this cast and fails there unless
      // target happens to be a WebSearchTool20260209.
      default:
        return WebSearchTool20260209.g((WebSearchTool20260209) this.target);
    }
  }
}
