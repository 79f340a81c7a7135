/*
 * Applies one of thirty static conversions to a single input, chosen by a selector fixed at
 * construction. invoke casts the input to the type the case expects, either a raw List or a single
 * model type, calls the helper and returns its result unchanged. The object carries no other
 * state, so one instance can convert any number of inputs. ParamSetterConsumer2 casts its function
 * field to this class in several of its cases, so instances of it reach those helpers as
 * arguments.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaDiagnosticsParam;
import com.anthropic.models.beta.messages.BetaFallbacksParam;
import com.anthropic.models.beta.messages.BetaJsonOutputFormat;
import com.anthropic.models.beta.messages.BetaMetadata;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.MessageCreateParams;
import com.anthropic.models.beta.messages.batches.BatchCreateParams;
import com.anthropic.models.beta.organization.workspaces.serviceaccounts.ServiceAccountListPageResponse;

import java.util.List;

/**
 * Function that maps a parameter value through the params helper picked by the selector.
 */
public final class ParamMapperFunction implements functions.Transform {

    /**
     * The only state. Values 0 to 28 have their own cases, and everything else uses the default.
     */
    public final int selector;

    /**
     * No range check happens here; an invalid selector only matters once invoke runs.
     */
    public ParamMapperFunction(int selector) {
        this.selector = selector;
    }

    /**
     * Example: selector 3 casts to List and returns Body.x of that list. Selector 27 also expects
     * a BetaOutputConfig, like selector 5, but calls a helper on BatchCreateParams instead of
     * MessageCreateParams.
     */
    @Override
    public Object invoke(Object value) {
        switch (selector) {
            case 0: // Body.K
                return MessageCreateParams.Body.K((BetaContextManagementConfig) value);
            case 1: // Body.C
                return MessageCreateParams.Body.C((BetaDiagnosticsParam) value);
            case 2: // Body.m
                return MessageCreateParams.Body.m((BetaFallbacksParam) value);
            case 3: // Body.x
                // Cases 3, 6 to 17 and 21 to 26 take a raw List. Element types are not checked by
                // this cast, so a list holding the wrong elements gets past it.
                return MessageCreateParams.Body.x((List) value);
            case 4: // Body.h
                return MessageCreateParams.Body.h((BetaMetadata) value);
            case 5: // Body.q
                return MessageCreateParams.Body.q((BetaOutputConfig) value);
            case 6: // Builder.g
                return MessageCreateParams.Body.Builder.g((List) value);
            case 7: // Builder.k
                return MessageCreateParams.Body.Builder.k((List) value);
            case 8: // Builder.l
                return MessageCreateParams.Body.Builder.l((List) value);
            case 9: // Builder.b
                return MessageCreateParams.Body.Builder.b((List) value);
            case 10: // Builder.a
                return MessageCreateParams.Body.Builder.a((List) value);
            case 11: // Builder.d
                return MessageCreateParams.Body.Builder.d((List) value);
            case 12: // Builder.j
                return MessageCreateParams.Body.Builder.j((List) value);
            case 13: // Builder.f
                return MessageCreateParams.Body.Builder.f((List) value);
            case 14: // Builder.c
                return MessageCreateParams.Body.Builder.c((List) value);
            case 15: // Builder.e
                return MessageCreateParams.Body.Builder.e((List) value);
            case 16: // Builder.h
                return MessageCreateParams.Body.Builder.h((List) value);
            case 17: // Builder.i
                return MessageCreateParams.Body.Builder.i((List) value);
            case 18: // Container.Deserializer.a
                // Cases 18 to 20 pass an instance of the nested type itself to a static method on
                // its own Deserializer, rather than a separate config value.
                return MessageCreateParams.Container.Deserializer.a((MessageCreateParams.Container) value);
            case 19: // FallbackCreditToken.Deserializer.a
                return MessageCreateParams.FallbackCreditToken.Deserializer.a((MessageCreateParams.FallbackCreditToken) value);
            case 20: // System.Deserializer.a
                return MessageCreateParams.System.Deserializer.a((MessageCreateParams.System) value);
            case 21: // Builder.a
                return ServiceAccountListPageResponse.Builder.a((List) value);
            case 22: // Builder.b
                return ServiceAccountListPageResponse.Builder.b((List) value);
            case 23: // Builder.c
                return ServiceAccountListPageResponse.Builder.c((List) value);
            case 24: // Builder.c
                return BatchCreateParams.Body.Builder.c((List) value);
            case 25: // Builder.a
                return BatchCreateParams.Body.Builder.a((List) value);
            case 26: // Builder.b
                return BatchCreateParams.Body.Builder.b((List) value);
            case 27: // Request.Params.G
                return BatchCreateParams.Request.Params.G((BetaOutputConfig) value);
            case 28: // Request.Params.s
                return BatchCreateParams.Request.Params.s((BetaJsonOutputFormat) value);
            // Selector 29 and every out-of-range value land here, so a bad selector surfaces only
            // as a ClassCastException, unless the input happens to be a ServiceTier or is null.
            default: // Request.Params.j
                return BatchCreateParams.Request.Params.j((BatchCreateParams.Request.Params.ServiceTier) value);
        }
    }
}
