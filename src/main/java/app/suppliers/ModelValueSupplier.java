/*
 * Defers a call on one SDK model object until invoke runs. The constructor stores the object and
 * an integer kind; invoke casts the object to the class that kind names and passes it to a static
 * method of that class. Kinds 0 to 28 each name one workspace, self-hosted work, user, file,
 * webhook or memory store model, and any other kind falls to the default branch. One class thus
 * serves many call sites, each creating its own instance as a ValueSupplier.
 */
package app.suppliers;

import functions.ValueSupplier;

import com.anthropic.models.beta.environments.work.BetaSelfHostedWork;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkHeartbeatResponse;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkListResponse;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkQueueStats;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkStopRequest;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkUpdateRequest;
import com.anthropic.models.beta.environments.work.BetaSessionWorkData;
import com.anthropic.models.beta.files.BetaDeletedFile;
import com.anthropic.models.beta.files.BetaFileMetadata;
import com.anthropic.models.beta.files.BetaFileScope;
import com.anthropic.models.beta.files.FileListPageResponse;
import com.anthropic.models.beta.files.FileUploadParams;
import com.anthropic.models.beta.memorystores.BetaManagedAgentsDeletedMemoryStore;
import com.anthropic.models.beta.memorystores.BetaManagedAgentsMemoryStore;
import com.anthropic.models.beta.memorystores.MemoryStoreCreateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.beta.organization.users.BetaOrganizationUser;
import com.anthropic.models.beta.organization.users.UserListPageResponse;
import com.anthropic.models.beta.organization.users.UserRemoveResponse;
import com.anthropic.models.beta.organization.users.UserUpdateParams;
import com.anthropic.models.beta.organization.webhooks.BetaDeletedOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.BetaNewOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.BetaOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.BetaOrganizationWebhookEndpointSigningSecret;
import com.anthropic.models.beta.organization.webhooks.WebhookCreateParams;
import com.anthropic.models.beta.organization.webhooks.WebhookListPageResponse;
import com.anthropic.models.beta.organization.webhooks.WebhookUpdateParams;

public final class ModelValueSupplier implements ValueSupplier {

    /**
     * Fixed branch selector, so the same instance always runs the same call.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside invoke, so a target that does not match its kind raises
     * ClassCastException on each call rather than at construction.
     */
    public final Object target;

    /**
     * The constructor takes the target first and the kind second, the reverse of the field order.
     */
    public ModelValueSupplier(Object obj, int t) {
        this.kind = t;
        this.target = obj;
    }

    @Override // functions.ValueSupplier
    public final Object invoke() {
        // Kinds are grouped by package: 0 is workspaces, 1 to 9 self-hosted work, 10 to 13 users,
        // 14 to 18 files, 19 to 25 webhooks, and 26 and later memory stores.
        switch (this.kind) {
            case 0:
                return WorkspaceListPageResponse.a((WorkspaceListPageResponse) this.target);
            case 1:
                return BetaSelfHostedWork.a((BetaSelfHostedWork) this.target);
            // Kinds 2, 8 and 28 take a nested Metadata type rather than the outer model, so the
            // target must be that nested value.
            case 2:
                return BetaSelfHostedWork.Metadata.a((BetaSelfHostedWork.Metadata) this.target);
            case 3:
                return BetaSelfHostedWorkHeartbeatResponse.a((BetaSelfHostedWorkHeartbeatResponse) this.target);
            case 4:
                return BetaSelfHostedWorkListResponse.a((BetaSelfHostedWorkListResponse) this.target);
            case 5:
                return BetaSelfHostedWorkQueueStats.a((BetaSelfHostedWorkQueueStats) this.target);
            case 6:
                return BetaSelfHostedWorkStopRequest.a((BetaSelfHostedWorkStopRequest) this.target);
            case 7:
                return BetaSelfHostedWorkUpdateRequest.a((BetaSelfHostedWorkUpdateRequest) this.target);
            case 8:
                return BetaSelfHostedWorkUpdateRequest.Metadata.a((BetaSelfHostedWorkUpdateRequest.Metadata) this.target);
            case 9:
                return BetaSessionWorkData.a((BetaSessionWorkData) this.target);
            case 10:
                return BetaOrganizationUser.a((BetaOrganizationUser) this.target);
            case 11:
                return UserListPageResponse.a((UserListPageResponse) this.target);
            case 12:
                return UserRemoveResponse.a((UserRemoveResponse) this.target);
            // Kinds 13, 18, 23 and 25 and the default take a Body nested in a params class rather
            // than the params object itself.
            case 13:
                return UserUpdateParams.Body.a((UserUpdateParams.Body) this.target);
            // The call here is BetaDeletedFile.b; ResponseBuilderMapper reaches BetaDeletedFile.a
            // with a Type, so the two are separate statics.
            case 14:
                return BetaDeletedFile.b((BetaDeletedFile) this.target);
            // The call here is BetaFileMetadata.c, while ResponseBuilderMapper passes a
            // BetaFileScope to BetaFileMetadata.a.
            case 15:
                return BetaFileMetadata.c((BetaFileMetadata) this.target);
            case 16:
                return BetaFileScope.a((BetaFileScope) this.target);
            case 17:
                return FileListPageResponse.a((FileListPageResponse) this.target);
            case 18:
                return FileUploadParams.Body.a((FileUploadParams.Body) this.target);
            case 19:
                return BetaDeletedOrganizationWebhookEndpoint.a((BetaDeletedOrganizationWebhookEndpoint) this.target);
            case 20:
                return BetaNewOrganizationWebhookEndpoint.a((BetaNewOrganizationWebhookEndpoint) this.target);
            case 21:
                return BetaOrganizationWebhookEndpoint.a((BetaOrganizationWebhookEndpoint) this.target);
            case 22:
                return BetaOrganizationWebhookEndpointSigningSecret.a((BetaOrganizationWebhookEndpointSigningSecret) this.target);
            case 23:
                return WebhookCreateParams.Body.a((WebhookCreateParams.Body) this.target);
            case 24:
                return WebhookListPageResponse.a((WebhookListPageResponse) this.target);
            // WebhookUpdateParams.Body is reached through b, unlike the a used for the other
            // webhook bodies.
            case 25:
                return WebhookUpdateParams.Body.b((WebhookUpdateParams.Body) this.target);
            case 26:
                return BetaManagedAgentsDeletedMemoryStore.a((BetaManagedAgentsDeletedMemoryStore) this.target);
            case 27:
                return BetaManagedAgentsMemoryStore.a((BetaManagedAgentsMemoryStore) this.target);
            case 28:
                return BetaManagedAgentsMemoryStore.Metadata.a((BetaManagedAgentsMemoryStore.Metadata) this.target);
            // Every kind outside 0 to 28 ends here, negative values included, and expects a
            // MemoryStoreCreateParams.Body target.
            default:
                return MemoryStoreCreateParams.Body.b((MemoryStoreCreateParams.Body) this.target);
        }
    }
}
