/*
 * Packs many one-argument callbacks into one Consumer: the constructor stores a target and an int
 * selector, and accept switches on that selector to decide how the target is cast and what the
 * incoming value is paired with. Most cases pass target and value to a static helper on an SDK
 * model or params class, so the target must match the type that case casts to or a
 * ClassCastException follows. A few cases act directly: putting a key in a map, appending a node
 * to a HostDao list, or visiting a ReplyNode. Both fields are final, so each instance keeps one
 * case.
 */
package app.mapping;

import app.serialization.ReplyNode;
import app.serialization.ReplyVisitor;

import app.schema.ErrorHandle;
import app.schema.ErrorSource;
import app.schema.MapKey;

import app.alerts.HostDao;

import app.builders.EnvironmentParamsMapper;
import app.builders.ResponseBuilderMapper;
import app.mapping.cases.CaseFunction;
import app.telemetry.BuilderFunction;

import com.anthropic.models.beta.dreams.BetaDream;
import com.anthropic.models.beta.dreams.BetaDreamModelConfig;
import com.anthropic.models.beta.dreams.BetaDreamModelConfigParam;
import com.anthropic.models.beta.dreams.DreamCreateParams;
import com.anthropic.models.beta.environments.BetaCloudConfigParams;
import com.anthropic.models.beta.environments.BetaEnvironment;
import com.anthropic.models.beta.environments.BetaPackages;
import com.anthropic.models.beta.environments.BetaPackagesParams;
import com.anthropic.models.beta.environments.EnvironmentCreateParams;
import com.anthropic.models.beta.environments.EnvironmentUpdateParams;
import com.anthropic.models.beta.files.BetaDeletedFile;
import com.anthropic.models.beta.files.BetaFileMetadata;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTracesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationCreateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationUpdateParams;
import com.anthropic.models.beta.organization.webhooks.WebhookUpdateParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.Consumer;

// Passes each accepted value, together with the stored target, to the action picked by the selector.
public final class ArgConsumer implements Consumer {
   /**
    * Chooses the branch of accept; values 0 to 28 have their own case, and every other value,
    * negative or above 28, falls to the default branch.
    */
   public final int selector;
   /**
    * Object the chosen case works on; its required type depends on the selector and is checked
    * only by the cast inside accept, not at construction.
    */
   public final Object target;

   // Always uses selector 25; the node and handle are not kept.
   public ArgConsumer(ErrorSource target, ObjectNode node, ErrorHandle handle) {
      this.selector = 25;
      // Kept so that case 25 can call getClass on it when the value is null.
      this.target = target;
   }

   /**
    * General constructor; the caller picks the selector and so must pass a target of the type that
    * case casts to, for example a HostDao whose nodes field is an ArrayList for selector 12.
    */
   public ArgConsumer(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // Each case returns right after its single action, so no case falls through into the next.
      switch (this.selector) {
         // Cases 0 to 4 cast the target to ArgFunction, itself a selector-driven Transform, and
         // give the helper both that function and the value.
         case 0: {
            BetaDream.a((ArgFunction)this.target, (Object)value);
            return;
         }
         case 1: {
            BetaDreamModelConfig.a((ArgFunction)this.target, (Object)value);
            return;
         }
         case 2: {
            BetaDreamModelConfigParam.a((ArgFunction)this.target, (Object)value);
            return;
         }
         case 3: {
            DreamCreateParams.Body.b((ArgFunction)this.target, (Object)value);
            return;
         }
         case 4: {
            BetaTelemetryDestinationTracesParams.a((ArgFunction)this.target, (Object)value);
            return;
         }
         // Cases 5 to 10 and 14 to 17 share a BuilderFunction target; only the SDK class and
         // helper differ between them.
         case 5: {
            TelemetryDestinationCreateParams.Body.c((BuilderFunction)this.target, (Object)value);
            return;
         }
         case 6: {
            TelemetryDestinationCreateParams.Body.d((BuilderFunction)this.target, (Object)value);
            return;
         }
         case 7: {
            TelemetryDestinationUpdateParams.Body.h((BuilderFunction)this.target, (Object)value);
            return;
         }
         case 8: {
            TelemetryDestinationUpdateParams.Body.g((BuilderFunction)this.target, (Object)value);
            return;
         }
         case 9: {
            TelemetryDestinationUpdateParams.Body.e((BuilderFunction)this.target, (Object)value);
            return;
         }
         case 10: {
            TelemetryDestinationUpdateParams.Body.b((BuilderFunction)this.target, (Object)value);
            return;
         }
         case 11: {
            // Case 11 treats the target as a LinkedHashMap and the value as a MapKey, mapping the
            // key to an empty string; putting a key that is already present keeps its first
            // insertion position, so duplicates leave the map as it was.
            MapKey key = (MapKey)value;
            ((LinkedHashMap)this.target).put(key, "");
            return;
         }
         case 12: {
            // Case 12 appends to the nodes list of a HostDao target; the value must really be an
            // ObjectNode and nodes an ArrayList, or a cast fails.
            JsonNode node = (JsonNode)value;
            ((ArrayList)((HostDao)this.target).nodes).add((ObjectNode)node);
            return;
         }
         // Case 13 reverses the roles: the incoming value is the ReplyVisitor and the stored
         // target is the ReplyNode it visits.
         case 13: {
            ((ReplyVisitor)value).visit((ReplyNode)this.target);
            return;
         }
         case 14: {
            BetaCloudConfigParams.d((BuilderFunction)this.target, (Object)value);
            return;
         }
         case 15: {
            BetaCloudConfigParams.c((BuilderFunction)this.target, (Object)value);
            return;
         }
         case 16: {
            BetaEnvironment.c((BuilderFunction)this.target, (Object)value);
            return;
         }
         case 17: {
            BetaPackages.b((BuilderFunction)this.target, (Object)value);
            return;
         }
         // Cases 18 to 21 expect an EnvironmentParamsMapper target.
         case 18: {
            BetaPackagesParams.c((EnvironmentParamsMapper)this.target, (Object)value);
            return;
         }
         case 19: {
            EnvironmentCreateParams.Body.b((EnvironmentParamsMapper)this.target, (Object)value);
            return;
         }
         case 20: {
            EnvironmentCreateParams.Body.f((EnvironmentParamsMapper)this.target, (Object)value);
            return;
         }
         case 21: {
            EnvironmentCreateParams.Body.e((EnvironmentParamsMapper)this.target, (Object)value);
            return;
         }
         // Cases 22 to 24, 26 and 27 expect a ResponseBuilderMapper target.
         case 22: {
            EnvironmentUpdateParams.Body.d((ResponseBuilderMapper)this.target, (Object)value);
            return;
         }
         case 23: {
            EnvironmentUpdateParams.Body.b((ResponseBuilderMapper)this.target, (Object)value);
            return;
         }
         case 24: {
            EnvironmentUpdateParams.Body.f((ResponseBuilderMapper)this.target, (Object)value);
            return;
         }
         case 25: {
            // Case 25 never returns normally: a null value leads to getClass on the target and
            // then throw null, which the language turns into a NullPointerException, and any other
            // value raises a ClassCastException.
            if(value == null) {
               ((ErrorSource)this.target).getClass();
               throw null;
            }

            throw new ClassCastException();
         }
         case 26: {
            BetaDeletedFile.c((ResponseBuilderMapper)this.target, (Object)value);
            return;
         }
         case 27: {
            BetaFileMetadata.b((ResponseBuilderMapper)this.target, (Object)value);
            return;
         }
         // Case 28 and the default both expect a CaseFunction target.
         case 28: {
            WebhookUpdateParams.Body.e((CaseFunction)this.target, (Object)value);
            return;
         }
         // Any selector outside 0 to 28 lands here; a selector of 29 and one of -1 both call
         // WebhookUpdateParams.Body.a.
         default: {
            WebhookUpdateParams.Body.a((CaseFunction)this.target, (Object)value);
            return;
         }
      }
   }
}
