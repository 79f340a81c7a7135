package app.dispatch2;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.UserLocation;
import com.anthropic.models.messages.WebSearchTool20250305;
import com.anthropic.models.messages.WebSearchTool20260209;
import com.anthropic.models.messages.WebSearchTool20260318;

import java.util.List;

/**
 * This class has the same shape as FunctionDispatch, with its own numbering. ConsumerDispatch
 * cases 4 to 10 cast their delegate to this class, so indices used there must keep pointing at the
 * same calls.
 */
public final class BuilderFunctionDispatch implements functions.Transform {
  public final int caseIndex;

  public BuilderFunctionDispatch(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object it) {
    // Most cases take a raw List. Cases 7, 8 and 19 to 21 take single objects instead:
    // CacheControlEphemeral, UserLocation or WebSearchTool20260318.ResponseInclusion. Passing a
    // List there throws ClassCastException.
    switch (this.caseIndex) {
      case 0:
        return WebSearchTool20250305.Builder.d((List) it);
      case 1:
        return WebSearchTool20250305.Builder.b((List) it);
      case 2:
        return WebSearchTool20250305.Builder.h((List) it);
      case 3:
        return WebSearchTool20250305.Builder.g((List) it);
      case 4:
        return WebSearchTool20250305.Builder.a((List) it);
      case 5:
        return WebSearchTool20250305.Builder.f((List) it);
      case 6:
        return WebSearchTool20260209.c((List) it);
      case 7:
        return WebSearchTool20260209.b((CacheControlEphemeral) it);
      case 8:
        return WebSearchTool20260209.e((UserLocation) it);
      case 9:
        return WebSearchTool20260209.Builder.c((List) it);
      case 10:
        return WebSearchTool20260209.Builder.a((List) it);
      case 11:
        return WebSearchTool20260209.Builder.d((List) it);
      case 12:
        return WebSearchTool20260209.Builder.h((List) it);
      case 13:
        return WebSearchTool20260209.Builder.b((List) it);
      case 14:
        return WebSearchTool20260209.Builder.g((List) it);
      case 15:
        return WebSearchTool20260209.Builder.e((List) it);
      case 16:
        return WebSearchTool20260209.Builder.f((List) it);
      case 17:
        return WebSearchTool20260209.Builder.i((List) it);
      case 18:
        return WebSearchTool20260318.h((List) it);
      case 19:
        return WebSearchTool20260318.a((CacheControlEphemeral) it);
      case 20:
        return WebSearchTool20260318.e((WebSearchTool20260318.ResponseInclusion) it);
      case 21:
        return WebSearchTool20260318.c((UserLocation) it);
      case 22:
        return WebSearchTool20260318.Builder.d((List) it);
      case 23:
        return WebSearchTool20260318.Builder.e((List) it);
      case 24:
        return WebSearchTool20260318.Builder.g((List) it);
      case 25:
        return WebSearchTool20260318.Builder.c((List) it);
      case 26:
        return WebSearchTool20260318.Builder.h((List) it);
      case 27:
        return WebSearchTool20260318.Builder.i((List) it);
      case 28:
        return WebSearchTool20260318.Builder.a((List) it);
      // This branch takes index 29 and every index without its own case.
      default:
        return WebSearchTool20260318.Builder.b((List) it);
    }
  }
}
