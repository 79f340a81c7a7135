/*
 * Provides a one-argument transform over web fetch model helpers. invoke casts its argument to the
 * type that the chosen static target accepts and returns that target's result untouched.
 * BetaTypeConsumer narrows its stored function to this class for its indices 1 to 9. An instance
 * built here is therefore what those consumer branches must be given.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCitationConfig;
import com.anthropic.models.beta.messages.BetaCitationsConfigParam;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaWebFetchBlock;
import com.anthropic.models.beta.messages.BetaWebFetchTool20250910;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260209;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260309;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;

import java.util.List;

// Forwards the argument to the library method selected by index.
public final class WebFetchFunction implements functions.Transform {
  /**
   * Selects one of thirty branches; values outside 0 to 28 run the default.
   */
  public final int index;

  public WebFetchFunction(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object value) {
    // Indices 0 to 2 take a single document, source or citation object. Indices 3 to 6 take a
    // list, cache control, citations config and URL sources in turn, and 7 to 15 take lists for
    // the nested Builder. Indices 16 to 28 repeat that thirteen-entry layout for the next tool
    // class.
    switch (index) {
      case 0:
        // A null value passes any of these casts and reaches the library method as null.
        return BetaWebFetchBlock.b((BetaDocumentBlock) value);
      case 1:
        return BetaWebFetchBlock.d((BetaDocumentBlock.Source) value);
      case 2:
        return BetaWebFetchBlock.c((BetaCitationConfig) value);
      case 3:
        return BetaWebFetchTool20250910.g((List) value);
      case 4:
        return BetaWebFetchTool20250910.h((BetaCacheControlEphemeral) value);
      case 5:
        return BetaWebFetchTool20250910.f((BetaCitationsConfigParam) value);
      case 6:
        return BetaWebFetchTool20250910.b((BetaWebFetchUrlSources) value);
      case 7:
        return BetaWebFetchTool20250910.Builder.f((List) value);
      case 8:
        return BetaWebFetchTool20250910.Builder.e((List) value);
      case 9:
        return BetaWebFetchTool20250910.Builder.d((List) value);
      case 10:
        return BetaWebFetchTool20250910.Builder.a((List) value);
      case 11:
        return BetaWebFetchTool20250910.Builder.i((List) value);
      case 12:
        return BetaWebFetchTool20250910.Builder.c((List) value);
      case 13:
        return BetaWebFetchTool20250910.Builder.g((List) value);
      case 14:
        return BetaWebFetchTool20250910.Builder.b((List) value);
      case 15:
        return BetaWebFetchTool20250910.Builder.h((List) value);
      case 16:
        return BetaWebFetchTool20260209.g((List) value);
      case 17:
        return BetaWebFetchTool20260209.a((BetaCacheControlEphemeral) value);
      case 18:
        return BetaWebFetchTool20260209.c((BetaCitationsConfigParam) value);
      case 19:
        return BetaWebFetchTool20260209.i((BetaWebFetchUrlSources) value);
      case 20:
        return BetaWebFetchTool20260209.Builder.d((List) value);
      case 21:
        return BetaWebFetchTool20260209.Builder.c((List) value);
      case 22:
        return BetaWebFetchTool20260209.Builder.i((List) value);
      case 23:
        return BetaWebFetchTool20260209.Builder.h((List) value);
      case 24:
        return BetaWebFetchTool20260209.Builder.f((List) value);
      case 25:
        return BetaWebFetchTool20260209.Builder.b((List) value);
      case 26:
        return BetaWebFetchTool20260209.Builder.a((List) value);
      case 27:
        return BetaWebFetchTool20260209.Builder.g((List) value);
      case 28:
        return BetaWebFetchTool20260209.Builder.e((List) value);
      default:
        // The default takes a List, so an out-of-range index still requires a List argument or the
        // cast throws ClassCastException.
        return BetaWebFetchTool20260309.b((List) value);
    }
  }
}
