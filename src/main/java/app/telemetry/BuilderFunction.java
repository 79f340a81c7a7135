/*
 * Turns one argument into a result by handing it to a static helper on the imported
 * telemetry-destination and environment model classes, chosen by kind. Each case casts the
 * argument to the exact parameter type of its helper, so a mismatched kind and argument throws
 * ClassCastException before the helper runs. Nothing is kept besides kind.
 */
package app.telemetry;

import app.functions.Transform;

import com.anthropic.models.beta.environments.BetaCloudConfigParams;
import com.anthropic.models.beta.environments.BetaEnvironment;
import com.anthropic.models.beta.environments.BetaLimitedNetwork;
import com.anthropic.models.beta.environments.BetaLimitedNetworkParams;
import com.anthropic.models.beta.environments.BetaPackages;
import com.anthropic.models.beta.environments.BetaPackagesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTracesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationCreateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationListPageResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationUpdateParams;

import java.util.List;

/**
 * Dispatches by an int tag to the static helper that takes the given argument.
 */
public final class BuilderFunction implements Transform {

    /**
     * kind is positional. Values 0 to 28 each have their own case, and every other value,
     * negatives included, reaches the default, so renumbering the cases changes what existing
     * instances call.
     */
    public final int kind;

    public BuilderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object from) {
        switch (kind) {
            // Cases 0 and 1 pass a destination headers object and a traces parameter object to
            // helpers on the create request Body.
            case 0:
                return TelemetryDestinationCreateParams.Body.a((TelemetryDestinationCreateParams.DestinationHeaders) from);
            case 1:
                return TelemetryDestinationCreateParams.Body.b((BetaTelemetryDestinationTracesParams) from);
            // Cases 2 to 4, like the network and package builder cases below, take a raw List. The
            // cast checks only that the argument is a List, so element types are not checked here.
            case 2:
                return TelemetryDestinationListPageResponse.Builder.a((List) from);
            case 3:
                return TelemetryDestinationListPageResponse.Builder.b((List) from);
            case 4:
                return TelemetryDestinationListPageResponse.Builder.c((List) from);
            // Cases 5 to 8 pass headers, state, traces and workspace parameter objects to helpers
            // on the update request Body.
            case 5:
                return TelemetryDestinationUpdateParams.Body.a((TelemetryDestinationUpdateParams.DestinationHeaders) from);
            case 6:
                return TelemetryDestinationUpdateParams.Body.i((BetaTelemetryDestinationStateParams) from);
            case 7:
                return TelemetryDestinationUpdateParams.Body.c((BetaTelemetryDestinationTracesParams) from);
            case 8:
                return TelemetryDestinationUpdateParams.Body.f((BetaTelemetryDestinationWorkspacesParams) from);
            // Cases 9 to 11 take a cloud configuration networking value, a packages parameter
            // object and an environment scope.
            case 9:
                return BetaCloudConfigParams.e((BetaCloudConfigParams.Networking) from);
            case 10:
                return BetaCloudConfigParams.b((BetaPackagesParams) from);
            case 11:
                return BetaEnvironment.b((BetaEnvironment.Scope) from);
            // Cases 12 to 17 pass a List to the limited network builder and the limited network
            // parameter builder, three helpers each.
            case 12:
                return BetaLimitedNetwork.Builder.b((List) from);
            case 13:
                return BetaLimitedNetwork.Builder.a((List) from);
            case 14:
                return BetaLimitedNetwork.Builder.c((List) from);
            case 15:
                return BetaLimitedNetworkParams.Builder.b((List) from);
            case 16:
                return BetaLimitedNetworkParams.Builder.a((List) from);
            case 17:
                return BetaLimitedNetworkParams.Builder.c((List) from);
            // Case 18 takes a package type value rather than a List.
            case 18:
                return BetaPackages.c((BetaPackages.Type) from);
            // Cases 19 to 28 and the default each pass a List to a different helper on the
            // packages builder, eleven helpers in all.
            case 19:
                return BetaPackages.Builder.k((List) from);
            case 20:
                return BetaPackages.Builder.o((List) from);
            case 21:
                return BetaPackages.Builder.j((List) from);
            case 22:
                return BetaPackages.Builder.f((List) from);
            case 23:
                return BetaPackages.Builder.l((List) from);
            case 24:
                return BetaPackages.Builder.h((List) from);
            case 25:
                return BetaPackages.Builder.b((List) from);
            case 26:
                return BetaPackages.Builder.g((List) from);
            case 27:
                return BetaPackages.Builder.a((List) from);
            case 28:
                return BetaPackages.Builder.r((List) from);
            default:
                return BetaPackages.Builder.p((List) from);
        }
    }
}
