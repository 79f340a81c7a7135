/*
 * Defers a single library call until it is asked for. The constructor binds one argument object
 * and an index. Each invoke casts that object to the model type of the chosen branch and returns
 * what the static method on that same type gives back. The argument is captured once and never
 * replaced, so repeated invoke calls on one instance pass the identical object. Branches cover web
 * fetch and web search tool and result types, URL source variants, request bodies, structured
 * message blocks and service account responses.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaWebFetchTool20260209;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260309;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260318;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultErrorBlock;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultErrorBlockParam;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSourceAll;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSourceExcept;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSourceNone;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSourceOnly;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSourceToolReference;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;
import com.anthropic.models.beta.messages.BetaWebSearchResultBlock;
import com.anthropic.models.beta.messages.BetaWebSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebSearchTool20250305;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260209;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260318;
import com.anthropic.models.beta.messages.BetaWebSearchToolRequestError;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultError;
import com.anthropic.models.beta.messages.MessageCountTokensParams;
import com.anthropic.models.beta.messages.MessageCreateParams;
import com.anthropic.models.beta.messages.StructuredContentBlock;
import com.anthropic.models.beta.messages.StructuredMessage;
import com.anthropic.models.beta.messages.StructuredTextBlock;
import com.anthropic.models.beta.organization.workspaces.serviceaccounts.ServiceAccountAddParams;
import com.anthropic.models.beta.organization.workspaces.serviceaccounts.ServiceAccountListPageResponse;
import com.anthropic.models.beta.organization.workspaces.serviceaccounts.ServiceAccountRemoveResponse;

// Calls the library method selected by index on the bound object.
public final class BoundSupplier implements functions.ValueSupplier {
  /**
   * Chooses the branch. Values 0 to 28 are explicit, and every other value uses the service
   * account remove response type.
   */
  public final int index;

  /**
   * Bound once. Its runtime class must be the type named in the chosen branch, or the cast throws
   * ClassCastException when invoke runs, not when the supplier is built.
   */
  public final Object arg;

  /**
   * The constructor takes the object first and the index second, the reverse of the order in which
   * the fields are declared and assigned. Swapping them at a call site will not compile unless the
   * index is passed as an Object.
   */
  public BoundSupplier(Object arg, int index) {
    this.index = index;
    this.arg = arg;
  }

  @Override
  public final Object invoke() {
    // Unlike the other dispatchers in this package, each branch casts to the same class whose
    // method it calls, so the index alone fixes the required argument type. Example: new
    // BoundSupplier(sources, 12) casts sources to BetaWebFetchUrlSources and returns that class's
    // e applied to it.
    switch (index) {
      case 0:
        // A null arg passes any of these casts and reaches the library method as null.
        return BetaWebFetchTool20260209.f((BetaWebFetchTool20260209) arg);
      case 1:
        return BetaWebFetchTool20260309.h((BetaWebFetchTool20260309) arg);
      case 2:
        return BetaWebFetchTool20260318.i((BetaWebFetchTool20260318) arg);
      case 3:
        return BetaWebFetchToolResultBlock.c((BetaWebFetchToolResultBlock) arg);
      case 4:
        return BetaWebFetchToolResultBlockParam.b((BetaWebFetchToolResultBlockParam) arg);
      case 5:
        return BetaWebFetchToolResultErrorBlock.a((BetaWebFetchToolResultErrorBlock) arg);
      case 6:
        return BetaWebFetchToolResultErrorBlockParam.a((BetaWebFetchToolResultErrorBlockParam) arg);
      case 7:
        return BetaWebFetchUrlSourceAll.a((BetaWebFetchUrlSourceAll) arg);
      case 8:
        return BetaWebFetchUrlSourceExcept.a((BetaWebFetchUrlSourceExcept) arg);
      case 9:
        return BetaWebFetchUrlSourceNone.a((BetaWebFetchUrlSourceNone) arg);
      case 10:
        return BetaWebFetchUrlSourceOnly.a((BetaWebFetchUrlSourceOnly) arg);
      case 11:
        return BetaWebFetchUrlSourceToolReference.a((BetaWebFetchUrlSourceToolReference) arg);
      case 12:
        return BetaWebFetchUrlSources.e((BetaWebFetchUrlSources) arg);
      case 13:
        return BetaWebSearchResultBlock.a((BetaWebSearchResultBlock) arg);
      case 14:
        return BetaWebSearchResultBlockParam.a((BetaWebSearchResultBlockParam) arg);
      case 15:
        return BetaWebSearchTool20250305.d((BetaWebSearchTool20250305) arg);
      case 16:
        return BetaWebSearchTool20260209.g((BetaWebSearchTool20260209) arg);
      case 17:
        return BetaWebSearchTool20260318.a((BetaWebSearchTool20260318) arg);
      case 18:
        return BetaWebSearchToolRequestError.a((BetaWebSearchToolRequestError) arg);
      case 19:
        return BetaWebSearchToolResultBlock.c((BetaWebSearchToolResultBlock) arg);
      case 20:
        return BetaWebSearchToolResultBlockParam.c((BetaWebSearchToolResultBlockParam) arg);
      case 21:
        return BetaWebSearchToolResultError.a((BetaWebSearchToolResultError) arg);
      case 22:
        // Indices 22, 23 and 27 expect the nested Body type named in the cast, not the enclosing
        // params class.
        return MessageCountTokensParams.Body.g((MessageCountTokensParams.Body) arg);
      case 23:
        return MessageCreateParams.Body.b((MessageCreateParams.Body) arg);
      case 24:
        return StructuredContentBlock.a((StructuredContentBlock) arg);
      case 25:
        return StructuredMessage.a((StructuredMessage) arg);
      case 26:
        return StructuredTextBlock.b((StructuredTextBlock) arg);
      case 27:
        return ServiceAccountAddParams.Body.a((ServiceAccountAddParams.Body) arg);
      case 28:
        return ServiceAccountListPageResponse.a((ServiceAccountListPageResponse) arg);
      default:
        // Reached by index 29 and by any value outside 0 to 28, so an unexpected index still
        // demands a service account remove response.
        return ServiceAccountRemoveResponse.a((ServiceAccountRemoveResponse) arg);
    }
  }
}
