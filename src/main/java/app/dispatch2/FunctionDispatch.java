package app.dispatch2;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CitationsConfigParam;
import com.anthropic.models.messages.WebFetchTool20260209;
import com.anthropic.models.messages.WebFetchTool20260309;
import com.anthropic.models.messages.WebFetchTool20260318;
import com.anthropic.models.messages.WebFetchUrlSources;

import java.util.List;

/**
 * This class keeps no target. The argument arrives through invoke, so one instance per index can
 * serve any number of inputs. caseIndex is the only state and is final.
 */
public final class FunctionDispatch implements functions.Transform {
  public final int caseIndex;

  public FunctionDispatch(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object it) {
    // Each case casts it to the type its call takes, and a wrong type throws ClassCastException.
    // The List casts are raw, so element types are not checked at this point.
    switch (this.caseIndex) {
      case 0:
        return WebFetchTool20260209.c((CacheControlEphemeral) it);
      case 1:
        return WebFetchTool20260209.a((CitationsConfigParam) it);
      case 2:
        return WebFetchTool20260209.g((WebFetchUrlSources) it);
      case 3:
        return WebFetchTool20260209.Builder.h((List) it);
      case 4:
        return WebFetchTool20260209.Builder.b((List) it);
      case 5:
        return WebFetchTool20260209.Builder.e((List) it);
      case 6:
        return WebFetchTool20260209.Builder.d((List) it);
      case 7:
        return WebFetchTool20260209.Builder.i((List) it);
      case 8:
        return WebFetchTool20260209.Builder.c((List) it);
      case 9:
        return WebFetchTool20260209.Builder.a((List) it);
      case 10:
        return WebFetchTool20260209.Builder.g((List) it);
      case 11:
        return WebFetchTool20260209.Builder.f((List) it);
      case 12:
        return WebFetchTool20260309.c((List) it);
      case 13:
        return WebFetchTool20260309.e((CacheControlEphemeral) it);
      case 14:
        return WebFetchTool20260309.f((CitationsConfigParam) it);
      case 15:
        return WebFetchTool20260309.d((WebFetchUrlSources) it);
      case 16:
        return WebFetchTool20260309.Builder.i((List) it);
      case 17:
        return WebFetchTool20260309.Builder.c((List) it);
      case 18:
        return WebFetchTool20260309.Builder.f((List) it);
      case 19:
        return WebFetchTool20260309.Builder.d((List) it);
      case 20:
        return WebFetchTool20260309.Builder.e((List) it);
      case 21:
        return WebFetchTool20260309.Builder.b((List) it);
      case 22:
        return WebFetchTool20260309.Builder.h((List) it);
      case 23:
        return WebFetchTool20260309.Builder.a((List) it);
      case 24:
        return WebFetchTool20260309.Builder.g((List) it);
      case 25:
        return WebFetchTool20260318.g((List) it);
      case 26:
        return WebFetchTool20260318.j((CacheControlEphemeral) it);
      case 27:
        return WebFetchTool20260318.k((CitationsConfigParam) it);
      case 28:
        return WebFetchTool20260318.a((WebFetchTool20260318.ResponseInclusion) it);
      // This branch takes index 29 and any index without a case of its own, so an out-of-range
      // index ends in a cast to WebFetchUrlSources.
      default:
        return WebFetchTool20260318.e((WebFetchUrlSources) it);
    }
  }
}
