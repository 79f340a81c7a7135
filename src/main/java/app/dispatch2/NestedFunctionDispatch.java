package app.dispatch2;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.UserLocation;
import com.anthropic.models.messages.WebFetchTool20260318;
import com.anthropic.models.messages.WebFetchToolResultBlock;
import com.anthropic.models.messages.WebFetchToolResultBlockParam;
import com.anthropic.models.messages.WebFetchUrlSourceExcept;
import com.anthropic.models.messages.WebFetchUrlSourceOnly;
import com.anthropic.models.messages.WebFetchUrlSources;
import com.anthropic.models.messages.WebSearchTool20250305;

import java.util.List;

/**
 * This class has the same shape as FunctionDispatch but its own numbering. Index 3 here and index
 * 3 there reach different calls, so an index means something only together with the class it was
 * built for. ConsumerDispatch cases 0 to 3 cast their delegate to this class.
 */
public final class NestedFunctionDispatch implements functions.Transform {
  public final int caseIndex;

  public NestedFunctionDispatch(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object it) {
    // Several cases expect nested types, such as WebFetchToolResultBlock.Content or
    // WebFetchUrlSources.UserInput. The cast is to exactly that nested class, so passing the
    // enclosing type fails with ClassCastException.
    switch (this.caseIndex) {
      case 0:
        return WebFetchTool20260318.Builder.e((List) it);
      case 1:
        return WebFetchTool20260318.Builder.h((List) it);
      case 2:
        return WebFetchTool20260318.Builder.f((List) it);
      case 3:
        return WebFetchTool20260318.Builder.a((List) it);
      case 4:
        return WebFetchTool20260318.Builder.b((List) it);
      case 5:
        return WebFetchTool20260318.Builder.i((List) it);
      case 6:
        return WebFetchTool20260318.Builder.c((List) it);
      case 7:
        return WebFetchTool20260318.Builder.d((List) it);
      case 8:
        return WebFetchTool20260318.Builder.g((List) it);
      case 9:
        return WebFetchToolResultBlock.c((WebFetchToolResultBlock.Content) it);
      case 10:
        return WebFetchToolResultBlock.a((WebFetchToolResultBlock.Caller) it);
      case 11:
        return WebFetchToolResultBlock.Content.Deserializer.a((WebFetchToolResultBlock.Content) it);
      case 12:
        return WebFetchToolResultBlockParam.e((CacheControlEphemeral) it);
      case 13:
        return WebFetchToolResultBlockParam.b((WebFetchToolResultBlockParam.Caller) it);
      case 14:
        return WebFetchToolResultBlockParam.Content.Deserializer.a((WebFetchToolResultBlockParam.Content) it);
      case 15:
        return WebFetchUrlSourceExcept.Builder.a((List) it);
      case 16:
        return WebFetchUrlSourceExcept.Builder.c((List) it);
      case 17:
        return WebFetchUrlSourceExcept.Builder.b((List) it);
      case 18:
        return WebFetchUrlSourceOnly.Builder.c((List) it);
      case 19:
        return WebFetchUrlSourceOnly.Builder.a((List) it);
      case 20:
        return WebFetchUrlSourceOnly.Builder.b((List) it);
      case 21:
        return WebFetchUrlSources.b((WebFetchUrlSources.ClientToolResults) it);
      case 22:
        return WebFetchUrlSources.c((WebFetchUrlSources.ServerToolResults) it);
      case 23:
        return WebFetchUrlSources.g((WebFetchUrlSources.UserInput) it);
      case 24:
        return WebSearchTool20250305.f((List) it);
      case 25:
        return WebSearchTool20250305.c((CacheControlEphemeral) it);
      case 26:
        return WebSearchTool20250305.e((UserLocation) it);
      case 27:
        return WebSearchTool20250305.Builder.e((List) it);
      case 28:
        return WebSearchTool20250305.Builder.c((List) it);
      // This branch takes index 29 and every index without its own case.
      default:
        return WebSearchTool20250305.Builder.i((List) it);
    }
  }
}
