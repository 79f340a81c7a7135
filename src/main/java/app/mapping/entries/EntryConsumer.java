/*
 * Packs many single-argument callbacks into one Consumer class. The index chosen at construction
 * selects a branch, and accept casts the stored target to the type that branch expects before
 * using it with the incoming value. One branch rewrites a map entry's value through a
 * TransformingNamer, one collects JSON text into a HashSet, and the others pass the target and
 * value on to static SDK helpers. TransformingNamer.numberEntries builds one with index 0 and
 * feeds it each map entry.
 */
package app.mapping.entries;

import app.mapping.cases.CaseFunction;
import app.dispatch.ToolResultMapper;
import lookups.ReplaceLookup;

import com.anthropic.models.beta.memorystores.MemoryStoreCreateParams;
import com.anthropic.models.beta.memorystores.MemoryStoreListPageResponse;
import com.anthropic.models.beta.memorystores.MemoryStoreUpdateParams;
import com.anthropic.models.beta.memorystores.memories.MemoryListPageResponse;
import com.anthropic.models.beta.memorystores.memories.MemoryUpdateParams;
import com.anthropic.models.beta.memorystores.memoryversions.BetaManagedAgentsMemoryVersion;
import com.anthropic.models.beta.memorystores.memoryversions.MemoryVersionListPageResponse;
import com.anthropic.models.beta.messages.BetaAdvisorMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaAdvisorTool20260301;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFindToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFormInputToolUseBlock;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyCreateConfig;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyUpdateConfig;
import com.anthropic.models.beta.organization.workspaces.WorkspaceCreateParams;
import com.anthropic.models.beta.organization.workspaces.WorkspaceUpdateParams;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashSet;
import java.util.Map;
import java.util.function.Consumer;

// Runs one of several callbacks, chosen by index, with the captured target and the given value.
public final class EntryConsumer implements Consumer {
   /**
    * Checked again on every accept call; all values outside 0 to 28 reach the default branch.
    */
   public final int index;
   /**
    * The runtime type this needs depends on index: TransformingNamer for 0, CaseFunction for 1 to
    * 13, ReplaceLookup for 14 and 16 to 22, HashSet for 15, and ToolResultMapper for 23 and above
    * or for negative values. A mismatch shows up only when accept runs.
    */
   public final Object target;

   /**
    * Takes the target before the index. Nothing is checked here, so a wrong pairing surfaces later
    * as a ClassCastException in accept.
    */
   public EntryConsumer(Object target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object p) {
      switch (this.index) {
         case 0:
            {
               // Expects a Map.Entry with a String value. The namer's transform output replaces
               // that value in place through setValue, so the change reaches the backing map when
               // its entry set supports writes. For example, a numbered value x-1 with an
               // upper-casing transform becomes X-1.
               Map.Entry entry = (Map.Entry)p;
               TransformingNamer namer = (TransformingNamer)this.target;
               String value = (String)entry.getValue();
               entry.setValue((String)namer.transform.apply(value));
               return;
            }
         // Cases 1 to 13 hand the CaseFunction target and the raw, uncast value to a static
         // helper.
         case 1:
            MemoryStoreCreateParams.Body.a((CaseFunction)this.target, p);
            return;
         case 2:
            MemoryStoreListPageResponse.b((CaseFunction)this.target, p);
            return;
         case 3:
            MemoryStoreUpdateParams.Body.a((CaseFunction)this.target, p);
            return;
         case 4:
            BetaDataResidencyCreateConfig.f((CaseFunction)this.target, p);
            return;
         case 5:
            BetaDataResidencyCreateConfig.c((CaseFunction)this.target, p);
            return;
         case 6:
            BetaDataResidencyCreateConfig.e((CaseFunction)this.target, p);
            return;
         case 7:
            BetaDataResidencyUpdateConfig.a((CaseFunction)this.target, p);
            return;
         case 8:
            BetaDataResidencyUpdateConfig.b((CaseFunction)this.target, p);
            return;
         case 9:
            WorkspaceCreateParams.Body.a((CaseFunction)this.target, p);
            return;
         case 10:
            WorkspaceCreateParams.Body.d((CaseFunction)this.target, p);
            return;
         case 11:
            WorkspaceUpdateParams.Body.b((CaseFunction)this.target, p);
            return;
         case 12:
            WorkspaceUpdateParams.Body.d((CaseFunction)this.target, p);
            return;
         case 13:
            MemoryListPageResponse.a((CaseFunction)this.target, p);
            return;
         case 14:
            MemoryUpdateParams.Body.c((ReplaceLookup)this.target, p);
            return;
         case 15:
            {
               // Adds the node's text form to the set, so equal text coming from several nodes is
               // stored only once.
               String text = ((JsonNode)p).asText();
               ((HashSet)this.target).add(text);
               return;
            }
         // Cases 16 to 22, like case 14, pass a ReplaceLookup target and the uncast value.
         case 16:
            BetaManagedAgentsMemoryVersion.c((ReplaceLookup)this.target, p);
            return;
         case 17:
            BetaManagedAgentsMemoryVersion.b((ReplaceLookup)this.target, p);
            return;
         case 18:
            MemoryVersionListPageResponse.a((ReplaceLookup)this.target, p);
            return;
         case 19:
            BetaAdvisorMessageIterationUsage.b((ReplaceLookup)this.target, p);
            return;
         case 20:
            BetaAdvisorTool20260301.a((ReplaceLookup)this.target, p);
            return;
         case 21:
            BetaAdvisorTool20260301.c((ReplaceLookup)this.target, p);
            return;
         case 22:
            BetaAdvisorTool20260301.f((ReplaceLookup)this.target, p);
            return;
         // Cases 23 to 28 and the default pass a ToolResultMapper target.
         case 23:
            BetaAdvisorToolResultBlockParam.c((ToolResultMapper)this.target, p);
            return;
         case 24:
            BetaBashCodeExecutionToolResultBlockParam.a((ToolResultMapper)this.target, p);
            return;
         case 25:
            BetaBrowserCloseTabToolUseBlock.c((ToolResultMapper)this.target, p);
            return;
         case 26:
            BetaBrowserDoubleClickToolUseBlock.a((ToolResultMapper)this.target, p);
            return;
         case 27:
            BetaBrowserFileUploadToolUseBlock.b((ToolResultMapper)this.target, p);
            return;
         case 28:
            BetaBrowserFindToolUseBlock.b((ToolResultMapper)this.target, p);
            return;
         // Catches index 29 and every out-of-range index, so the target must be a ToolResultMapper
         // for those too.
         default:
            BetaBrowserFormInputToolUseBlock.b((ToolResultMapper)this.target, p);
            return;
      }
   }
}
