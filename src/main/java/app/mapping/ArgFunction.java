/*
 * Bundles many one-argument conversions into one Transform: the selector fixed at construction
 * picks which static SDK helper receives the argument, and invoke returns that helper's result
 * unchanged. Most cases expect a List; the others expect a specific SDK type such as
 * BetaDreamError, a Speed, BetaOutputBehavior, DreamCreateParams.Model or
 * BetaTelemetryDestinationContentMode. A mismatched argument fails at the cast with a
 * ClassCastException before any helper runs. ArgConsumer casts its target to this class in its
 * cases 0 to 4.
 */
package app.mapping;

import app.functions.Transform;

import com.anthropic.models.beta.dreams.BetaDream;
import com.anthropic.models.beta.dreams.BetaDreamError;
import com.anthropic.models.beta.dreams.BetaDreamModelConfig;
import com.anthropic.models.beta.dreams.BetaDreamModelConfigParam;
import com.anthropic.models.beta.dreams.BetaDreamSessionsInput;
import com.anthropic.models.beta.dreams.BetaOutputBehavior;
import com.anthropic.models.beta.dreams.DreamCreateParams;
import com.anthropic.models.beta.dreams.DreamListPageResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestination;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationContentMode;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTracesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesExcludeParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesIncludeParams;

import java.util.List;

// Applies the static method picked by the selector to the given argument.
public final class ArgFunction implements Transform {
   /**
    * Fixed branch choice for invoke; values 0 to 28 select their own case and every other int uses
    * the default branch.
    */
   public final int selector;

   /**
    * No target is stored: unlike ArgConsumer and StaticCallInvoker, all input arrives as the
    * invoke argument.
    */
   public ArgFunction(final int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(final Object value) {
      // Each case is a single return, so the result type varies with the selector and callers must
      // know which selector they built.
      switch (this.selector) {
         // Case 0 takes a BetaDreamError; cases 1 to 6 each take a List for a different
         // BetaDream.Builder helper.
         case 0: {
            return BetaDream.c((BetaDreamError)value);
         }
         case 1: {
            return BetaDream.Builder.a((List)value);
         }
         case 2: {
            return BetaDream.Builder.c((List)value);
         }
         case 3: {
            return BetaDream.Builder.d((List)value);
         }
         case 4: {
            return BetaDream.Builder.b((List)value);
         }
         case 5: {
            return BetaDream.Builder.e((List)value);
         }
         case 6: {
            return BetaDream.Builder.f((List)value);
         }
         case 7: {
            // Cases 7 and 8 take the Speed type nested in the class named in each case; these are
            // distinct types, so a BetaDreamModelConfig.Speed passed with selector 8 fails the
            // cast.
            return BetaDreamModelConfig.b((BetaDreamModelConfig.Speed)value);
         }
         case 8: {
            return BetaDreamModelConfigParam.c((BetaDreamModelConfigParam.Speed)value);
         }
         case 9: {
            return BetaDreamSessionsInput.Builder.b((List)value);
         }
         case 10: {
            return BetaDreamSessionsInput.Builder.a((List)value);
         }
         case 11: {
            return BetaDreamSessionsInput.Builder.c((List)value);
         }
         case 12: {
            // Case 12 takes a BetaOutputBehavior and case 16 a DreamCreateParams.Model; the cases
            // between them take Lists.
            return DreamCreateParams.Body.c((BetaOutputBehavior)value);
         }
         case 13: {
            return DreamCreateParams.Body.Builder.b((List)value);
         }
         case 14: {
            return DreamCreateParams.Body.Builder.c((List)value);
         }
         case 15: {
            return DreamCreateParams.Body.Builder.a((List)value);
         }
         case 16: {
            return DreamCreateParams.Model.Deserializer.a((DreamCreateParams.Model)value);
         }
         case 17: {
            return DreamListPageResponse.Builder.a((List)value);
         }
         case 18: {
            return DreamListPageResponse.Builder.b((List)value);
         }
         case 19: {
            return DreamListPageResponse.Builder.c((List)value);
         }
         case 20: {
            return BetaTelemetryDestination.Builder.c((List)value);
         }
         case 21: {
            return BetaTelemetryDestination.Builder.a((List)value);
         }
         case 22: {
            return BetaTelemetryDestination.Builder.b((List)value);
         }
         case 23: {
            // Case 23 is the only telemetry case that takes a content mode instead of a List.
            return BetaTelemetryDestinationTracesParams.c((BetaTelemetryDestinationContentMode)value);
         }
         case 24: {
            return BetaTelemetryDestinationWorkspacesExcludeParams.Builder.b((List)value);
         }
         case 25: {
            return BetaTelemetryDestinationWorkspacesExcludeParams.Builder.c((List)value);
         }
         case 26: {
            return BetaTelemetryDestinationWorkspacesExcludeParams.Builder.a((List)value);
         }
         case 27: {
            return BetaTelemetryDestinationWorkspacesIncludeParams.Builder.b((List)value);
         }
         case 28: {
            return BetaTelemetryDestinationWorkspacesIncludeParams.Builder.a((List)value);
         }
         // Selector 29 and any out-of-range value, such as -5 or 100, end here and need a List
         // argument.
         default: {
            return BetaTelemetryDestinationWorkspacesIncludeParams.Builder.c((List)value);
         }
      }
   }
}
