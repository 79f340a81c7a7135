package app.dispatch2;

import com.anthropic.models.beta.organization.analytics.userusagereport.UserUsageReportListPageResponse;
import com.anthropic.models.beta.organization.apikeys.ApiKeyListPageResponse;
import com.anthropic.models.beta.organization.apikeys.ApiKeyUpdateParams;
import com.anthropic.models.beta.organization.apikeys.BetaApiKey;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyCreatedBy;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyOrganizationScope;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyServiceAccountActor;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyUserActor;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyWorkspaceScope;
import com.anthropic.models.messages.WebSearchTool20260318;
import com.anthropic.models.messages.WebSearchToolRequestError;
import com.anthropic.models.messages.WebSearchToolResultBlock;
import com.anthropic.models.messages.WebSearchToolResultBlockParam;
import com.anthropic.models.messages.WebSearchToolResultError;
import com.anthropic.models.messages.batches.BatchCreateParams;
import com.anthropic.models.messages.batches.BatchListPageResponse;
import com.anthropic.models.messages.batches.DeletedMessageBatch;
import com.anthropic.models.messages.batches.MessageBatch;
import com.anthropic.models.messages.batches.MessageBatchCanceledResult;
import com.anthropic.models.messages.batches.MessageBatchErroredResult;
import com.anthropic.models.messages.batches.MessageBatchExpiredResult;
import com.anthropic.models.messages.batches.MessageBatchIndividualResponse;
import com.anthropic.models.messages.batches.MessageBatchRequestCounts;
import com.anthropic.models.messages.batches.MessageBatchSucceededResult;
import com.anthropic.models.models.CapabilitySupport;
import com.anthropic.models.models.ContextManagementCapability;
import com.anthropic.models.models.EffortCapability;
import app.ui.ActivityCallback;
import values.UnitValue;
import com.fennono.app.MainActivity;

/**
 * The contract matches SupplierDispatch: target first, then index, and a final pair per instance.
 * The numbering is separate, so indices do not carry over between the two classes.
 */
public final class ActivitySupplierDispatch implements functions.ValueSupplier {
  public final int caseIndex;
  public final Object target;

  public ActivitySupplierDispatch(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Each case casts target to the class it names. A mismatch throws ClassCastException when
    // invoke runs.
    switch (this.caseIndex) {
      case 0:
        return WebSearchTool20260318.f((WebSearchTool20260318) this.target);
      case 1:
        return WebSearchToolRequestError.a((WebSearchToolRequestError) this.target);
      case 2:
        return WebSearchToolResultBlock.a((WebSearchToolResultBlock) this.target);
      case 3:
        return WebSearchToolResultBlockParam.d((WebSearchToolResultBlockParam) this.target);
      case 4:
        return WebSearchToolResultError.a((WebSearchToolResultError) this.target);
      case 5:
        return UserUsageReportListPageResponse.a((UserUsageReportListPageResponse) this.target);
      case 6:
        return BatchCreateParams.Body.a((BatchCreateParams.Body) this.target);
      case 7:
        return BatchCreateParams.Request.a((BatchCreateParams.Request) this.target);
      case 8:
        return BatchCreateParams.Request.Params.u((BatchCreateParams.Request.Params) this.target);
      case 9:
        return BatchListPageResponse.a((BatchListPageResponse) this.target);
      case 10:
        return DeletedMessageBatch.a((DeletedMessageBatch) this.target);
      case 11:
        return MessageBatch.a((MessageBatch) this.target);
      case 12:
        return MessageBatchCanceledResult.a((MessageBatchCanceledResult) this.target);
      case 13:
        return MessageBatchErroredResult.a((MessageBatchErroredResult) this.target);
      case 14:
        return MessageBatchExpiredResult.a((MessageBatchExpiredResult) this.target);
      case 15:
        return MessageBatchIndividualResponse.a((MessageBatchIndividualResponse) this.target);
      case 16:
        return MessageBatchRequestCounts.a((MessageBatchRequestCounts) this.target);
      case 17:
        return MessageBatchSucceededResult.a((MessageBatchSucceededResult) this.target);
      // This is the only case that is more than one static call. target must be a MainActivity,
      // and that same activity is both the receiver of runAction and the first argument of a new
      // ActivityCallback, built afresh on every invoke. UnitValue.INSTANCE is returned so that the
      // supplier still yields a value.
      case 18: {
        MainActivity activity = (MainActivity) this.target;
        activity.runAction(new ActivityCallback(activity, 0));
        return UnitValue.INSTANCE;
      }
      case 19:
        return ApiKeyListPageResponse.a((ApiKeyListPageResponse) this.target);
      case 20:
        return ApiKeyUpdateParams.Body.a((ApiKeyUpdateParams.Body) this.target);
      case 21:
        return BetaApiKey.b((BetaApiKey) this.target);
      case 22:
        return BetaApiKeyCreatedBy.a((BetaApiKeyCreatedBy) this.target);
      case 23:
        return BetaApiKeyOrganizationScope.a((BetaApiKeyOrganizationScope) this.target);
      case 24:
        return BetaApiKeyServiceAccountActor.a((BetaApiKeyServiceAccountActor) this.target);
      case 25:
        return BetaApiKeyUserActor.a((BetaApiKeyUserActor) this.target);
      case 26:
        return BetaApiKeyWorkspaceScope.a((BetaApiKeyWorkspaceScope) this.target);
      case 27:
        return CapabilitySupport.a((CapabilitySupport) this.target);
      case 28:
        return ContextManagementCapability.f((ContextManagementCapability) this.target);
      // This branch takes index 29 and every index without its own case, so an out-of-range index
      // ends in a cast to EffortCapability.
      default:
        return EffortCapability.b((EffortCapability) this.target);
    }
  }
}
