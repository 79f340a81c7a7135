/*
 * Adapts a stored transform and a fixed integer selector into a Consumer. Each accept call passes
 * both the stored function and the accepted value to one static library method chosen by index,
 * and returns nothing. The selector never changes after construction, so one instance always
 * routes to the same target. Each branch narrows the stored function to the concrete type its
 * target expects, so the function given to the constructor must match the index it is paired with.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaUsage;
import com.anthropic.models.beta.messages.BetaWebFetchTool20250910;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260209;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260309;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260318;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;
import com.anthropic.models.beta.messages.BetaWebSearchTool20250305;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260209;

import java.util.function.Consumer;

// Passes the stored function and the accepted value to the library method selected by index.
public final class BetaTypeConsumer implements Consumer<Object> {
  /**
   * Values 0 to 28 each pick their own case. Every other int, negative ones included, falls to the
   * default branch.
   */
  public final int index;

  /**
   * Held as the general transform interface but narrowed in accept. Index 0 needs a
   * BetaTypeFunction, 1 to 9 a WebFetchFunction, 10 to 18 a TypeKey, and 19 and above an
   * SshConnector. A mismatch throws ClassCastException at the cast, before the library call runs.
   */
  public final functions.Transform function;

  /**
   * Both arguments are stored without any check, so a wrong index and function pairing shows up
   * only when accept first runs.
   */
  public BetaTypeConsumer(int index, functions.Transform function) {
    this.index = index;
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    // The value is passed on as a plain Object, so only the function is cast. Example: index 10
    // casts the function to TypeKey and passes it with the value to a web fetch tool method; index
    // 40 or -1 reaches the default. Each case returns right after its call, so exactly one target
    // runs per accept.
    switch (index) {
      case 0:
        // Only index 0 narrows to BetaTypeFunction, the index-based transform declared in this
        // same package.
        BetaUsage.m((BetaTypeFunction) function, value);
          return;
      case 1:
        BetaWebFetchTool20250910.d((WebFetchFunction) function, value);
          return;
      case 2:
        BetaWebFetchTool20250910.c((WebFetchFunction) function, value);
          return;
      case 3:
        BetaWebFetchTool20250910.i((WebFetchFunction) function, value);
          return;
      case 4:
        BetaWebFetchTool20250910.a((WebFetchFunction) function, value);
          return;
      case 5:
        BetaWebFetchTool20260209.d((WebFetchFunction) function, value);
          return;
      case 6:
        BetaWebFetchTool20260209.h((WebFetchFunction) function, value);
          return;
      case 7:
        BetaWebFetchTool20260209.b((WebFetchFunction) function, value);
          return;
      case 8:
        BetaWebFetchTool20260209.e((WebFetchFunction) function, value);
          return;
      case 9:
        BetaWebFetchTool20260309.e((WebFetchFunction) function, value);
          return;
      case 10:
        BetaWebFetchTool20260309.a((TypeKey) function, value);
          return;
      case 11:
        BetaWebFetchTool20260309.g((TypeKey) function, value);
          return;
      case 12:
        BetaWebFetchTool20260309.d((TypeKey) function, value);
          return;
      case 13:
        BetaWebFetchTool20260318.f((TypeKey) function, value);
          return;
      case 14:
        BetaWebFetchTool20260318.h((TypeKey) function, value);
          return;
      case 15:
        BetaWebFetchTool20260318.b((TypeKey) function, value);
          return;
      case 16:
        BetaWebFetchTool20260318.k((TypeKey) function, value);
          return;
      case 17:
        BetaWebFetchTool20260318.c((TypeKey) function, value);
          return;
      case 18:
        BetaWebFetchToolResultBlock.a((TypeKey) function, value);
          return;
      case 19:
        BetaWebFetchToolResultBlockParam.d((SshConnector) function, value);
          return;
      case 20:
        BetaWebFetchToolResultBlockParam.c((SshConnector) function, value);
          return;
      case 21:
        BetaWebFetchUrlSources.g((SshConnector) function, value);
          return;
      case 22:
        BetaWebFetchUrlSources.b((SshConnector) function, value);
          return;
      case 23:
        BetaWebFetchUrlSources.d((SshConnector) function, value);
          return;
      case 24:
        BetaWebSearchTool20250305.e((SshConnector) function, value);
          return;
      case 25:
        BetaWebSearchTool20250305.f((SshConnector) function, value);
          return;
      case 26:
        BetaWebSearchTool20250305.b((SshConnector) function, value);
          return;
      case 27:
        BetaWebSearchTool20260209.f((SshConnector) function, value);
          return;
      case 28:
        BetaWebSearchTool20260209.e((SshConnector) function, value);
          return;
      // Catches index 29 and every value outside 0 to 28, so every call to accept reaches some
      // library method.
      default:
        BetaWebSearchTool20260209.d((SshConnector) function, value);
          return;
    }
  }
}
