/*
 * Maps one argument to a result through one of thirty static calls on environment, workspace,
 * self-hosted work, user, file and webhook model classes, chosen by an integer kind fixed at
 * construction. Each call site makes an instance with its own kind and passes it on as a
 * Transform, and invoke then always runs the same branch. Most branches cast the argument to List;
 * cases 2 to 4 take EnvironmentUpdateParams config, metadata or scope values, case 14 a
 * BetaDeletedFile.Type and case 15 a BetaFileScope.
 */
package app.builders;

import functions.Transform;

import com.anthropic.models.beta.environments.EnvironmentListPageResponse;
import com.anthropic.models.beta.environments.EnvironmentUpdateParams;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkListResponse;
import com.anthropic.models.beta.files.BetaDeletedFile;
import com.anthropic.models.beta.files.BetaFileMetadata;
import com.anthropic.models.beta.files.BetaFileScope;
import com.anthropic.models.beta.files.FileListPageResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.beta.organization.users.UserListPageResponse;
import com.anthropic.models.beta.organization.webhooks.BetaNewOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.BetaOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.WebhookCreateParams;
import com.anthropic.models.beta.organization.webhooks.WebhookListPageResponse;

import java.util.List;

public final class ResponseBuilderMapper implements Transform {

    /**
     * Branch selector for invoke: values 0 to 28 pick a listed case, and any other value picks the
     * default.
     */
    public final int kind;

    public ResponseBuilderMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is checked before the cast in each branch, so an argument of the wrong type surfaces
     * as ClassCastException only when invoke runs.
     */
    @Override // functions.Transform
    public final Object invoke(Object t) {
        // Within one model class the cases call different single-letter statics in no alphabetical
        // order. For example, kinds 5, 6 and 7 reach WorkspaceListPageResponse.Builder b, c and a,
        // so renumbering a case changes which call a caller gets.
        switch (this.kind) {
            case 0:
                return EnvironmentListPageResponse.Builder.a((List) t);
            case 1:
                return EnvironmentListPageResponse.Builder.c((List) t);
            case 2:
                return EnvironmentUpdateParams.Body.c((EnvironmentUpdateParams.Config) t);
            case 3:
                return EnvironmentUpdateParams.Body.e((EnvironmentUpdateParams.Metadata) t);
            case 4:
                return EnvironmentUpdateParams.Body.g((EnvironmentUpdateParams.Scope) t);
            case 5:
                return WorkspaceListPageResponse.Builder.b((List) t);
            case 6:
                return WorkspaceListPageResponse.Builder.c((List) t);
            case 7:
                return WorkspaceListPageResponse.Builder.a((List) t);
            case 8:
                return BetaSelfHostedWorkListResponse.Builder.a((List) t);
            case 9:
                return BetaSelfHostedWorkListResponse.Builder.b((List) t);
            case 10:
                return BetaSelfHostedWorkListResponse.Builder.c((List) t);
            case 11:
                return UserListPageResponse.Builder.b((List) t);
            case 12:
                return UserListPageResponse.Builder.a((List) t);
            case 13:
                return UserListPageResponse.Builder.c((List) t);
            case 14:
                return BetaDeletedFile.a((BetaDeletedFile.Type) t);
            case 15:
                return BetaFileMetadata.a((BetaFileScope) t);
            case 16:
                return FileListPageResponse.Builder.b((List) t);
            case 17:
                return FileListPageResponse.Builder.a((List) t);
            case 18:
                return FileListPageResponse.Builder.c((List) t);
            case 19:
                return BetaNewOrganizationWebhookEndpoint.Builder.a((List) t);
            case 20:
                return BetaNewOrganizationWebhookEndpoint.Builder.c((List) t);
            case 21:
                return BetaNewOrganizationWebhookEndpoint.Builder.b((List) t);
            case 22:
                return BetaOrganizationWebhookEndpoint.Builder.a((List) t);
            case 23:
                return BetaOrganizationWebhookEndpoint.Builder.c((List) t);
            case 24:
                return BetaOrganizationWebhookEndpoint.Builder.b((List) t);
            case 25:
                return WebhookCreateParams.Body.Builder.c((List) t);
            case 26:
                return WebhookCreateParams.Body.Builder.a((List) t);
            case 27:
                return WebhookCreateParams.Body.Builder.b((List) t);
            case 28:
                return WebhookListPageResponse.Builder.b((List) t);
            // Every kind other than 0 to 28 reaches this branch, negative values included, and it
            // casts the argument to List like most other branches.
            default:
                return WebhookListPageResponse.Builder.c((List) t);
        }
    }
}
