/*
 * Defers a call on one model object until invoke runs. The object is captured at construction, and
 * each invoke passes it to a static helper on that object's own class, chosen by kind. The helpers
 * span telemetry destination workspace selections, destination and environment request and list
 * types, and environment configuration, network, package and delete response types. No result is
 * cached, so every invoke calls the helper again on the same captured object.
 */
package app.telemetry;

import app.functions.ValueSupplier;

import com.anthropic.models.beta.environments.BetaCloudConfig;
import com.anthropic.models.beta.environments.BetaCloudConfigParams;
import com.anthropic.models.beta.environments.BetaEnvironment;
import com.anthropic.models.beta.environments.BetaEnvironmentDeleteResponse;
import com.anthropic.models.beta.environments.BetaLimitedNetwork;
import com.anthropic.models.beta.environments.BetaLimitedNetworkParams;
import com.anthropic.models.beta.environments.BetaPackages;
import com.anthropic.models.beta.environments.BetaPackagesParams;
import com.anthropic.models.beta.environments.BetaSelfHostedConfig;
import com.anthropic.models.beta.environments.BetaSelfHostedConfigParams;
import com.anthropic.models.beta.environments.BetaUnrestrictedNetwork;
import com.anthropic.models.beta.environments.EnvironmentCreateParams;
import com.anthropic.models.beta.environments.EnvironmentListPageResponse;
import com.anthropic.models.beta.environments.EnvironmentUpdateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesAll;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesAllParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesExclude;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesExcludeParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesInclude;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesIncludeParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationCreateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationListPageResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationUpdateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.workspaces.BetaDeletedTelemetryDestinationWorkspace;
import com.anthropic.models.beta.organization.telemetrydestinations.workspaces.BetaTelemetryDestinationWorkspace;

/**
 * Dispatches by an int tag to the static helper of the model type held in {@code arg}.
 */
public final class ModelSupplier implements ValueSupplier {

    /**
     * Values 0 to 28 each have one case and every other value reaches the default. kind and the
     * type of arg must therefore be chosen together, and a mismatch throws ClassCastException on
     * invoke, not at construction.
     */
    public final int kind;
    /**
     * Stored as Object and cast only inside invoke, so a null arg passes every cast and reaches
     * the helper as null.
     */
    public final Object arg;

    public ModelSupplier(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Cases 0 to 5 pair each workspace selection model (all, exclude and include) with its
            // parameter counterpart, in that order.
            case 0:
                return BetaTelemetryDestinationWorkspacesAll.a((BetaTelemetryDestinationWorkspacesAll) arg);
            case 1:
                return BetaTelemetryDestinationWorkspacesAllParams.a((BetaTelemetryDestinationWorkspacesAllParams) arg);
            case 2:
                return BetaTelemetryDestinationWorkspacesExclude.a((BetaTelemetryDestinationWorkspacesExclude) arg);
            case 3:
                return BetaTelemetryDestinationWorkspacesExcludeParams.a((BetaTelemetryDestinationWorkspacesExcludeParams) arg);
            case 4:
                return BetaTelemetryDestinationWorkspacesInclude.a((BetaTelemetryDestinationWorkspacesInclude) arg);
            case 5:
                return BetaTelemetryDestinationWorkspacesIncludeParams.a((BetaTelemetryDestinationWorkspacesIncludeParams) arg);
            // Cases 6 to 10 take the telemetry destination create and update bodies, their header
            // objects and the list page response.
            case 6:
                return TelemetryDestinationCreateParams.Body.e((TelemetryDestinationCreateParams.Body) arg);
            case 7:
                return TelemetryDestinationCreateParams.DestinationHeaders.a((TelemetryDestinationCreateParams.DestinationHeaders) arg);
            case 8:
                return TelemetryDestinationListPageResponse.a((TelemetryDestinationListPageResponse) arg);
            case 9:
                return TelemetryDestinationUpdateParams.Body.d((TelemetryDestinationUpdateParams.Body) arg);
            case 10:
                return TelemetryDestinationUpdateParams.DestinationHeaders.a((TelemetryDestinationUpdateParams.DestinationHeaders) arg);
            // Cases 11 to 22 take environment models and their parameter forms: cloud and
            // self-hosted configuration, the environment and its metadata, the delete response,
            // limited and unrestricted networks, and packages.
            case 11:
                return BetaCloudConfig.a((BetaCloudConfig) arg);
            case 12:
                return BetaCloudConfigParams.a((BetaCloudConfigParams) arg);
            case 13:
                return BetaEnvironment.a((BetaEnvironment) arg);
            case 14:
                return BetaEnvironment.Metadata.a((BetaEnvironment.Metadata) arg);
            case 15:
                return BetaEnvironmentDeleteResponse.a((BetaEnvironmentDeleteResponse) arg);
            case 16:
                return BetaLimitedNetwork.a((BetaLimitedNetwork) arg);
            case 17:
                return BetaLimitedNetworkParams.a((BetaLimitedNetworkParams) arg);
            case 18:
                return BetaPackages.a((BetaPackages) arg);
            case 19:
                return BetaPackagesParams.b((BetaPackagesParams) arg);
            case 20:
                return BetaSelfHostedConfig.a((BetaSelfHostedConfig) arg);
            case 21:
                return BetaSelfHostedConfigParams.a((BetaSelfHostedConfigParams) arg);
            case 22:
                return BetaUnrestrictedNetwork.a((BetaUnrestrictedNetwork) arg);
            // Cases 23 to 27 take the environment create and update request bodies, their metadata
            // objects and the environment list page response.
            case 23:
                return EnvironmentCreateParams.Body.c((EnvironmentCreateParams.Body) arg);
            case 24:
                return EnvironmentCreateParams.Metadata.a((EnvironmentCreateParams.Metadata) arg);
            case 25:
                return EnvironmentListPageResponse.a((EnvironmentListPageResponse) arg);
            case 26:
                return EnvironmentUpdateParams.Body.a((EnvironmentUpdateParams.Body) arg);
            case 27:
                return EnvironmentUpdateParams.Metadata.a((EnvironmentUpdateParams.Metadata) arg);
            // Case 28 takes the deleted telemetry destination workspace model, and every other
            // kind value the current one.
            case 28:
                return BetaDeletedTelemetryDestinationWorkspace.a((BetaDeletedTelemetryDestinationWorkspace) arg);
            default:
                return BetaTelemetryDestinationWorkspace.a((BetaTelemetryDestinationWorkspace) arg);
        }
    }
}
