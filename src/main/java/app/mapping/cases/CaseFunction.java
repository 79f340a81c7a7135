/*
 * Wraps a fixed set of static SDK model helpers in the Transform interface, so one class can stand
 * for any of them. The int given at construction picks the helper; invoke casts its argument to
 * that helper's parameter type and returns whatever the helper returns. EntryConsumer receives
 * instances of this class as its target in cases 1 to 13.
 */
package app.mapping.cases;

import functions.Transform;

import com.anthropic.models.beta.memorystores.MemoryStoreCreateParams;
import com.anthropic.models.beta.memorystores.MemoryStoreListPageResponse;
import com.anthropic.models.beta.memorystores.MemoryStoreUpdateParams;
import com.anthropic.models.beta.memorystores.memories.MemoryListPageResponse;
import com.anthropic.models.beta.organization.webhooks.WebhookListPageResponse;
import com.anthropic.models.beta.organization.webhooks.WebhookUpdateParams;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidency;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyCreateConfig;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyUpdateConfig;
import com.anthropic.models.beta.organization.workspaces.WorkspaceCreateParams;
import com.anthropic.models.beta.organization.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.beta.organization.workspaces.WorkspaceUpdateParams;

import java.util.List;

// Runs one of several model callbacks, chosen by caseIndex, on the given argument.
public final class CaseFunction implements Transform {
   /**
    * Fixed at construction. Values 0 to 28 each select a specific case, and any other value,
    * negative or above 28, falls through to the default branch.
    */
   public final int caseIndex;

   public CaseFunction(int index) {
      this.caseIndex = index;
   }

   @Override
   public final Object invoke(Object p) {
      // The argument is cast to the parameter type of the selected helper, so a mismatched object
      // fails with ClassCastException before the helper runs. For example, index 2 needs a
      // WebhookUpdateParams.State, while index 0 needs a List.
      Object result;
      switch (this.caseIndex) {
         // Cases 0 to 5 use webhook list and update types; cases 6 to 11 use memory store create,
         // list and update types.
         case 0:
            result = WebhookListPageResponse.Builder.a((List)p);
            break;
         case 1:
            result = WebhookUpdateParams.Body.d((List)p);
            break;
         case 2:
            result = WebhookUpdateParams.Body.c((WebhookUpdateParams.State)p);
            break;
         case 3:
            result = WebhookUpdateParams.Body.Builder.c((List)p);
            break;
         case 4:
            result = WebhookUpdateParams.Body.Builder.b((List)p);
            break;
         case 5:
            result = WebhookUpdateParams.Body.Builder.a((List)p);
            break;
         case 6:
            result = MemoryStoreCreateParams.Body.c((MemoryStoreCreateParams.Metadata)p);
            break;
         case 7:
            result = MemoryStoreListPageResponse.c((List)p);
            break;
         case 8:
            result = MemoryStoreListPageResponse.Builder.b((List)p);
            break;
         case 9:
            result = MemoryStoreListPageResponse.Builder.a((List)p);
            break;
         case 10:
            result = MemoryStoreListPageResponse.Builder.c((List)p);
            break;
         case 11:
            result = MemoryStoreUpdateParams.Body.b((MemoryStoreUpdateParams.Metadata)p);
            break;
         // Cases 12 to 19 take the data residency config types, each cast to the nested type its
         // helper declares.
         case 12:
            result = BetaDataResidency.AllowedInferenceGeos.Deserializer.a((BetaDataResidency.AllowedInferenceGeos)p);
            break;
         case 13:
            result = BetaDataResidencyCreateConfig.b((BetaDataResidencyCreateConfig.AllowedInferenceGeos)p);
            break;
         case 14:
            result = BetaDataResidencyCreateConfig.d((BetaDataResidencyCreateConfig.DefaultInferenceGeo)p);
            break;
         case 15:
            result = BetaDataResidencyCreateConfig.g((BetaDataResidencyCreateConfig.WorkspaceGeo)p);
            break;
         case 16:
            result = BetaDataResidencyCreateConfig.AllowedInferenceGeos.Deserializer.a((BetaDataResidencyCreateConfig.AllowedInferenceGeos)p);
            break;
         case 17:
            result = BetaDataResidencyUpdateConfig.e((BetaDataResidencyUpdateConfig.AllowedInferenceGeos)p);
            break;
         case 18:
            result = BetaDataResidencyUpdateConfig.c((BetaDataResidencyUpdateConfig.DefaultInferenceGeo)p);
            break;
         case 19:
            result = BetaDataResidencyUpdateConfig.AllowedInferenceGeos.Deserializer.a((BetaDataResidencyUpdateConfig.AllowedInferenceGeos)p);
            break;
         // Cases 20 to 26 use workspace create, list and update types; cases 20 and 25 take a
         // whole residency config rather than a nested part.
         case 20:
            result = WorkspaceCreateParams.Body.b((BetaDataResidencyCreateConfig)p);
            break;
         case 21:
            result = WorkspaceCreateParams.Body.e((WorkspaceCreateParams.Tags)p);
            break;
         case 22:
            result = WorkspaceListPageResponse.Builder.b((List)p);
            break;
         case 23:
            result = WorkspaceListPageResponse.Builder.c((List)p);
            break;
         case 24:
            result = WorkspaceListPageResponse.Builder.a((List)p);
            break;
         case 25:
            result = WorkspaceUpdateParams.Body.c((BetaDataResidencyUpdateConfig)p);
            break;
         case 26:
            result = WorkspaceUpdateParams.Body.e((WorkspaceUpdateParams.Tags)p);
            break;
         // Cases 27 and 28 and the default use memory list types, and all of them take a List.
         case 27:
            result = MemoryListPageResponse.c((List)p);
            break;
         case 28:
            result = MemoryListPageResponse.Builder.c((List)p);
            break;
         // Reached by index 29 and by every index outside 0 to 28. An out-of-range index therefore
         // never throws here, but it still calls this helper with p cast to List.
         default:
            result = MemoryListPageResponse.Builder.a((List)p);
            break;
      }

      // The result type differs between cases, so callers must cast it to what the chosen helper
      // returns.
      return result;
   }
}
