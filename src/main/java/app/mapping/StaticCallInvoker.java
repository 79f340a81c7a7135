/*
 * Turns a stored SDK model object into a no-argument ValueSupplier: the constructor keeps the
 * object and a selector, and each invoke casts the object to the class that selector names and
 * passes it to a static helper on that same class, returning the helper's result. Dream cases come
 * first, 0 to 13, and telemetry destination cases follow, 14 to 28 plus the default. The target is
 * cast anew on every call, so a target of the wrong type is not caught at construction but on the
 * first invoke, as a ClassCastException. Nothing is cached, so each invoke calls the helper again.
 */
package app.mapping;

import com.anthropic.models.beta.dreams.BetaDream;
import com.anthropic.models.beta.dreams.BetaDreamError;
import com.anthropic.models.beta.dreams.BetaDreamMemoryStoreInput;
import com.anthropic.models.beta.dreams.BetaDreamMemoryStoreOutput;
import com.anthropic.models.beta.dreams.BetaDreamModelConfig;
import com.anthropic.models.beta.dreams.BetaDreamModelConfigParam;
import com.anthropic.models.beta.dreams.BetaDreamOutput;
import com.anthropic.models.beta.dreams.BetaDreamSessionsInput;
import com.anthropic.models.beta.dreams.BetaDreamUsage;
import com.anthropic.models.beta.dreams.BetaOutputBehaviorCreateNew;
import com.anthropic.models.beta.dreams.BetaOutputBehaviorUpdateExisting;
import com.anthropic.models.beta.dreams.BetaTargetStoreHeldError;
import com.anthropic.models.beta.dreams.DreamCreateParams;
import com.anthropic.models.beta.dreams.DreamListPageResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaDeletedTelemetryDestination;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestination;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDeliveryHealth;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReasonCaller;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReasonInvalidAddress;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReasonRedirect;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReasonSustainedFailure;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateDisabled;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateDisabledParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateEnabled;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateEnabledParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTestFailure;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTestResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTestSuccess;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTraces;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTracesParams;

import app.functions.ValueSupplier;

// Calls the static method picked by the selector on the stored target and returns its result.
public final class StaticCallInvoker implements ValueSupplier {
   /**
    * Picks the model class; 0 to 28 have their own case, and every other value, negative ones
    * included, reaches the default for BetaTelemetryDestinationTracesParams.
    */
   public final int selector;
   /**
    * Model instance handed to the helper; it must be an instance of the class the selector names,
    * for example a BetaDreamUsage for selector 8.
    */
   public final Object target;

   /**
    * Takes the target first and the selector second, the same order as ArgConsumer's two-argument
    * constructor; neither value is checked here.
    */
   public StaticCallInvoker(final Object target, final int selector) {
      this.selector = selector;
      this.target = target;
   }

   /**
    * May be called any number of times; each call repeats the cast and the helper call, so
    * whatever work the helper does is repeated too.
    */
   @Override
   public final Object invoke() {
      // Every case is one return statement, so exactly one helper runs per call and the cases
      // never fall through.
      switch (this.selector) {
         // Cases 0 to 13 cover the dream models, from inputs, outputs, usage and errors to the
         // create and list-page types.
         case 0: {
            return BetaDream.b((BetaDream)this.target);
         }
         case 1: {
            return BetaDreamError.a((BetaDreamError)this.target);
         }
         case 2: {
            return BetaDreamMemoryStoreInput.a((BetaDreamMemoryStoreInput)this.target);
         }
         case 3: {
            return BetaDreamMemoryStoreOutput.a((BetaDreamMemoryStoreOutput)this.target);
         }
         case 4: {
            return BetaDreamModelConfig.c((BetaDreamModelConfig)this.target);
         }
         case 5: {
            return BetaDreamModelConfigParam.b((BetaDreamModelConfigParam)this.target);
         }
         case 6: {
            return BetaDreamOutput.a((BetaDreamOutput)this.target);
         }
         case 7: {
            return BetaDreamSessionsInput.a((BetaDreamSessionsInput)this.target);
         }
         case 8: {
            return BetaDreamUsage.a((BetaDreamUsage)this.target);
         }
         case 9: {
            return BetaOutputBehaviorCreateNew.a((BetaOutputBehaviorCreateNew)this.target);
         }
         case 10: {
            return BetaOutputBehaviorUpdateExisting.a((BetaOutputBehaviorUpdateExisting)this.target);
         }
         case 11: {
            return BetaTargetStoreHeldError.a((BetaTargetStoreHeldError)this.target);
         }
         case 12: {
            // Case 12 targets the nested Body class of DreamCreateParams, not DreamCreateParams
            // itself, so passing the outer params object fails the cast.
            return DreamCreateParams.Body.a((DreamCreateParams.Body)this.target);
         }
         case 13: {
            return DreamListPageResponse.a((DreamListPageResponse)this.target);
         }
         // Cases 14 to 28 and the default cover telemetry destination models.
         case 14: {
            return BetaDeletedTelemetryDestination.a((BetaDeletedTelemetryDestination)this.target);
         }
         case 15: {
            return BetaTelemetryDestination.a((BetaTelemetryDestination)this.target);
         }
         case 16: {
            return BetaTelemetryDestinationDeliveryHealth.a((BetaTelemetryDestinationDeliveryHealth)this.target);
         }
         // Cases 17 to 20 each take one kind of disabled-reason model; the four classes are
         // separate, so the selector must match the exact reason type held.
         case 17: {
            return BetaTelemetryDestinationDisabledReasonCaller.a((BetaTelemetryDestinationDisabledReasonCaller)this.target);
         }
         case 18: {
            return BetaTelemetryDestinationDisabledReasonInvalidAddress.a((BetaTelemetryDestinationDisabledReasonInvalidAddress)this.target);
         }
         case 19: {
            return BetaTelemetryDestinationDisabledReasonRedirect.a((BetaTelemetryDestinationDisabledReasonRedirect)this.target);
         }
         case 20: {
            return BetaTelemetryDestinationDisabledReasonSustainedFailure.a((BetaTelemetryDestinationDisabledReasonSustainedFailure)this.target);
         }
         // Cases 21 to 24 keep each state model apart from its params counterpart: selector 21
         // wants a BetaTelemetryDestinationStateDisabled and selector 22 its Params class, and
         // likewise 23 and 24 for the enabled state.
         case 21: {
            return BetaTelemetryDestinationStateDisabled.a((BetaTelemetryDestinationStateDisabled)this.target);
         }
         case 22: {
            return BetaTelemetryDestinationStateDisabledParams.a((BetaTelemetryDestinationStateDisabledParams)this.target);
         }
         case 23: {
            return BetaTelemetryDestinationStateEnabled.a((BetaTelemetryDestinationStateEnabled)this.target);
         }
         case 24: {
            return BetaTelemetryDestinationStateEnabledParams.a((BetaTelemetryDestinationStateEnabledParams)this.target);
         }
         case 25: {
            return BetaTelemetryDestinationTestFailure.a((BetaTelemetryDestinationTestFailure)this.target);
         }
         // Case 26 takes the test response itself, while cases 25 and 27 take its failure and
         // success models.
         case 26: {
            return BetaTelemetryDestinationTestResponse.a((BetaTelemetryDestinationTestResponse)this.target);
         }
         case 27: {
            return BetaTelemetryDestinationTestSuccess.a((BetaTelemetryDestinationTestSuccess)this.target);
         }
         case 28: {
            return BetaTelemetryDestinationTraces.a((BetaTelemetryDestinationTraces)this.target);
         }
         // Reached for selector 29 and for any value outside 0 to 28; a selector of 42 still casts
         // the target to BetaTelemetryDestinationTracesParams.
         default: {
            return BetaTelemetryDestinationTracesParams.b((BetaTelemetryDestinationTracesParams)this.target);
         }
      }
   }
}
