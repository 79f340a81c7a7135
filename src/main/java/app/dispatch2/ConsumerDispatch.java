package app.dispatch2;

import com.anthropic.models.beta.organization.apikeys.ApiKeyUpdateParams;
import com.anthropic.models.beta.organization.apikeys.BetaApiKey;
import com.anthropic.models.messages.WebFetchUrlSources;
import com.anthropic.models.messages.WebSearchTool20250305;
import com.anthropic.models.messages.WebSearchTool20260209;
import com.anthropic.models.messages.WebSearchTool20260318;
import com.anthropic.models.messages.WebSearchToolResultBlockParam;
import com.anthropic.models.messages.batches.BatchCreateParams;
import com.anthropic.models.models.ContextManagementCapability;
import transforms.RequestContext;

import java.util.function.Consumer;

/**
 * Bundles a case index with a delegate Transform. accept passes the delegate and the accepted
 * value to one static method. Nothing is returned, so any outcome exists only through what the
 * called method does.
 */
public final class ConsumerDispatch implements Consumer {
  public final int caseIndex;
  public final functions.Transform delegate;

  /**
   * Arguments are index first, then delegate, the reverse of the supplier dispatchers.
   */
  public ConsumerDispatch(int caseIndex, functions.Transform delegate) {
    this.caseIndex = caseIndex;
    this.delegate = delegate;
  }

  @Override
  public final void accept(Object value) {
    // Each case narrows delegate to a concrete class. Cases 0 to 3 expect NestedFunctionDispatch,
    // 4 to 10 BuilderFunctionDispatch, 11 to 23 RequestParams, and 24 onward RequestContext. A
    // delegate of another class throws ClassCastException when accept runs, not at construction.
    // value is passed on without a cast.
    switch (this.caseIndex) {
      case 0:
        WebFetchUrlSources.f((NestedFunctionDispatch) this.delegate, value);
        break;
      case 1:
        WebSearchTool20250305.g((NestedFunctionDispatch) this.delegate, value);
        break;
      case 2:
        WebSearchTool20250305.a((NestedFunctionDispatch) this.delegate, value);
        break;
      case 3:
        WebSearchTool20250305.d((NestedFunctionDispatch) this.delegate, value);
        break;
      case 4:
        WebSearchTool20260209.a((BuilderFunctionDispatch) this.delegate, value);
        break;
      case 5:
        WebSearchTool20260209.f((BuilderFunctionDispatch) this.delegate, value);
        break;
      case 6:
        WebSearchTool20260209.d((BuilderFunctionDispatch) this.delegate, value);
        break;
      case 7:
        WebSearchTool20260318.g((BuilderFunctionDispatch) this.delegate, value);
        break;
      case 8:
        WebSearchTool20260318.i((BuilderFunctionDispatch) this.delegate, value);
        break;
      case 9:
        WebSearchTool20260318.d((BuilderFunctionDispatch) this.delegate, value);
        break;
      case 10:
        WebSearchTool20260318.b((BuilderFunctionDispatch) this.delegate, value);
        break;
      case 11:
        WebSearchToolResultBlockParam.c((RequestParams) this.delegate, value);
        break;
      case 12:
        WebSearchToolResultBlockParam.e((RequestParams) this.delegate, value);
        break;
      case 13:
        BatchCreateParams.Request.Params.a((RequestParams) this.delegate, value);
        break;
      case 14:
        BatchCreateParams.Request.Params.f((RequestParams) this.delegate, value);
        break;
      case 15:
        BatchCreateParams.Request.Params.d((RequestParams) this.delegate, value);
        break;
      case 16:
        BatchCreateParams.Request.Params.r((RequestParams) this.delegate, value);
        break;
      case 17:
        BatchCreateParams.Request.Params.w((RequestParams) this.delegate, value);
        break;
      case 18:
        BatchCreateParams.Request.Params.v((RequestParams) this.delegate, value);
        break;
      case 19:
        BatchCreateParams.Request.Params.q((RequestParams) this.delegate, value);
        break;
      case 20:
        BatchCreateParams.Request.Params.m((RequestParams) this.delegate, value);
        break;
      case 21:
        BatchCreateParams.Request.Params.s((RequestParams) this.delegate, value);
        break;
      case 22:
        BatchCreateParams.Request.Params.b((RequestParams) this.delegate, value);
        break;
      case 23:
        BatchCreateParams.Request.Params.i((RequestParams) this.delegate, value);
        break;
      case 24:
        ApiKeyUpdateParams.Body.c((RequestContext) this.delegate, value);
        break;
      case 25:
        BetaApiKey.a((RequestContext) this.delegate, value);
        break;
      case 26:
        BetaApiKey.d((RequestContext) this.delegate, value);
        break;
      case 27:
        ContextManagementCapability.g((RequestContext) this.delegate, value);
        break;
      case 28:
        ContextManagementCapability.d((RequestContext) this.delegate, value);
        break;
      // This branch takes index 29 and any index without its own case, so such an index requires a
      // RequestContext delegate.
      default:
        ContextManagementCapability.c((RequestContext) this.delegate, value);
        break;
    }
  }
}
