/*
 * Acts as a no-argument factory. get runs one parameterless static method, picked by the index
 * stored at construction, and returns its result as Object. Each target sits on a nested caller,
 * type, tier, speed, status, access or error code class of a beta model, so callers must cast the
 * result to whichever of those their index selects. Nothing is cached here, so every get call
 * invokes the library method again.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaWebFetchTool20260209;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260309;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260318;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultErrorCode;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;
import com.anthropic.models.beta.messages.BetaWebSearchTool20250305;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260209;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260318;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultErrorCode;
import com.anthropic.models.beta.messages.MessageCountTokensParams;
import com.anthropic.models.beta.messages.MessageCreateParams;
import com.anthropic.models.beta.messages.batches.BatchCreateParams;
import com.anthropic.models.beta.messages.batches.BetaMessageBatch;
import com.anthropic.models.beta.messages.batches.BetaMessageBatchResult;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAgentWithOverridesParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsDeltaType;
import com.anthropic.models.beta.sessions.BetaManagedAgentsGitHubRepositoryResourceParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMemoryStoreResourceParam;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMultiagent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMultiagentParams;

import java.util.function.Supplier;

// Returns the result of the library factory method selected by index.
public final class PropertyCategory implements Supplier<Object> {
  /**
   * Values 0 to 28 choose a case; any other value, negative ones included, selects the default at
   * the end.
   */
  public final int index;

  /**
   * No range check is made here, so an out-of-range index behaves exactly like the default.
   */
  public PropertyCategory(int index) {
    this.index = index;
  }

  @Override
  public final Object get() {
    // There is no input, so no cast can fail. The only thing that varies between calls is the
    // index. The returned type differs by index: 18 yields what
    // MessageCreateParams.ServiceTier.a() returns, while 19 yields the Speed counterpart.
    switch (index) {
      case 0:
        // Indices 0 to 2 reach the allowed caller types on the web fetch tool classes, and 10 to
        // 12 reach the matching ones on the web search tool classes.
        return BetaWebFetchTool20260209.AllowedCaller.a();
      case 1:
        return BetaWebFetchTool20260309.AllowedCaller.a();
      case 2:
        return BetaWebFetchTool20260318.AllowedCaller.a();
      case 3:
        return BetaWebFetchTool20260318.ResponseInclusion.a();
      case 4:
        return BetaWebFetchToolResultBlock.Caller.Type.a();
      case 5:
        return BetaWebFetchToolResultBlockParam.Caller.Type.a();
      case 6:
        return BetaWebFetchToolResultErrorCode.a();
      case 7:
        return BetaWebFetchUrlSources.ClientToolResults.Type.a();
      case 8:
        return BetaWebFetchUrlSources.ServerToolResults.Type.a();
      case 9:
        return BetaWebFetchUrlSources.UserInput.Type.a();
      case 10:
        return BetaWebSearchTool20250305.AllowedCaller.a();
      case 11:
        return BetaWebSearchTool20260209.AllowedCaller.a();
      case 12:
        return BetaWebSearchTool20260318.AllowedCaller.a();
      case 13:
        return BetaWebSearchTool20260318.ResponseInclusion.a();
      case 14:
        return BetaWebSearchToolResultBlock.Caller.Type.a();
      case 15:
        return BetaWebSearchToolResultBlockParam.Caller.Type.a();
      case 16:
        return BetaWebSearchToolResultErrorCode.a();
      case 17:
        return MessageCountTokensParams.Speed.a();
      case 18:
        return MessageCreateParams.ServiceTier.a();
      case 19:
        return MessageCreateParams.Speed.a();
      case 20:
        // Indices 20 and 21 go one level deeper, through a batch request's nested Params, rather
        // than the top-level create params used by 18 and 19.
        return BatchCreateParams.Request.Params.ServiceTier.a();
      case 21:
        return BatchCreateParams.Request.Params.Speed.a();
      case 22:
        return BetaMessageBatch.ProcessingStatus.a();
      case 23:
        return BetaMessageBatchResult.Type.a();
      case 24:
        // Indices 24 and above come from the sessions package. Lower indices stay in the messages
        // package or its batches subpackage.
        return BetaManagedAgentsAgentWithOverridesParams.Tool.Type.a();
      case 25:
        return BetaManagedAgentsDeltaType.a();
      case 26:
        return BetaManagedAgentsGitHubRepositoryResourceParams.Checkout.Type.a();
      case 27:
        return BetaManagedAgentsMemoryStoreResourceParam.Access.a();
      case 28:
        return BetaManagedAgentsMultiagent.Type.a();
      default:
        // Reached by 29 and by every out-of-range index.
        return BetaManagedAgentsMultiagentParams.Type.a();
    }
  }
}
