/*
 * Packs thirty zero-argument suppliers into one ValueSupplier class. Each instance captures a
 * model object and a kind, and invoke casts the object to one deployment model type and returns
 * the result of that type's static method. Kinds 0–27 run through the BetaManagedAgents types in
 * alphabetical order of class name, kind 28 is DeploymentCreateParams.Body, and the default serves
 * DeploymentCreateParams.Metadata. The kind number is the only link between a caller and its
 * target, so inserting or renumbering a case changes which method an existing kind reaches.
 */
package app.deploy;

import com.anthropic.models.beta.deployments.BetaManagedAgentsAgentArchivedDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsCronSchedule;
import com.anthropic.models.beta.deployments.BetaManagedAgentsCronScheduleParams;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeployment;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentSystemMessageEvent;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentUserDefineOutcomeEvent;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentUserMessageEvent;
import com.anthropic.models.beta.deployments.BetaManagedAgentsEnvironmentArchivedDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsEnvironmentNotFoundDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsErrorDeploymentPausedReason;
import com.anthropic.models.beta.deployments.BetaManagedAgentsFileNotFoundDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsFileResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsGitHubRepositoryResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsManualDeploymentPausedReason;
import com.anthropic.models.beta.deployments.BetaManagedAgentsMcpEgressBlockedDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsMemoryStoreArchivedDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsMemoryStoreResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsOrganizationDisabledDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsSchedule;
import com.anthropic.models.beta.deployments.BetaManagedAgentsScheduleParams;
import com.anthropic.models.beta.deployments.BetaManagedAgentsSelfHostedResourcesUnsupportedDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsSessionResourceNotFoundDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsSkillNotFoundDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsUnknownDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsVaultArchivedDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsVaultNotFoundDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsWorkspaceArchivedDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.DeploymentCreateParams;

import F6.ValueSupplier;

public final class ModelSupplier implements ValueSupplier {

  /**
   * Read only in invoke and never validated; values outside 0–28 are not rejected but go to the
   * default branch.
   */
  public final int kind;
  /**
   * Held as Object with no check against kind. A value of the wrong class fails with
   * ClassCastException only when invoke runs, and a null value passes the cast and is handed on as
   * null.
   */
  public final Object value;

  /**
   * Takes the value first and the kind second, the reverse of the field order; the two assignments
   * are independent, so their order has no effect.
   */
  public ModelSupplier(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    return switch(kind){
        // Although it is written first, default is taken only when no case label matches, so it
        // handles every kind outside 0–28 and does not shadow the cases below.
        default ->
DeploymentCreateParams.Metadata.a(((DeploymentCreateParams.Metadata) this.value));
      // Kinds 0, 8, 9, 11, 15, 16, 18 and 21–27 each pass a distinct paused-reason error type to
      // that type's own static method a; only the class in the cast differs between them.
      case 0 -> BetaManagedAgentsAgentArchivedDeploymentPausedReasonError.a(((BetaManagedAgentsAgentArchivedDeploymentPausedReasonError)this.value));
      // The alphabetical numbering splits the schedule types: the cron types sit at 1–2, and the
      // generic schedule and schedule params at 19–20.
      case 1 -> BetaManagedAgentsCronSchedule.a(((BetaManagedAgentsCronSchedule)this.value));
      case 2 -> BetaManagedAgentsCronScheduleParams.a(((BetaManagedAgentsCronScheduleParams)this.value));
      // Kind 3 takes the whole deployment and kind 4 only its nested Metadata type, so passing a
      // deployment to kind 4 fails the cast.
      case 3 -> BetaManagedAgentsDeployment.a(((BetaManagedAgentsDeployment)this.value));
      case 4 -> BetaManagedAgentsDeployment.Metadata.a(((BetaManagedAgentsDeployment.Metadata)this.value));
      // Kinds 5–7 cover the three deployment event types, each through its own static method a.
      case 5 -> BetaManagedAgentsDeploymentSystemMessageEvent.a(((BetaManagedAgentsDeploymentSystemMessageEvent)this.value));
      case 6 -> BetaManagedAgentsDeploymentUserDefineOutcomeEvent.a(((BetaManagedAgentsDeploymentUserDefineOutcomeEvent)this.value));
      case 7 -> BetaManagedAgentsDeploymentUserMessageEvent.a(((BetaManagedAgentsDeploymentUserMessageEvent)this.value));
      case 8 -> BetaManagedAgentsEnvironmentArchivedDeploymentPausedReasonError.a(((BetaManagedAgentsEnvironmentArchivedDeploymentPausedReasonError)this.value));
      case 9 -> BetaManagedAgentsEnvironmentNotFoundDeploymentPausedReasonError.a(((BetaManagedAgentsEnvironmentNotFoundDeploymentPausedReasonError)this.value));
      // Kinds 10 and 14 take the two DeploymentPausedReason types that are not Error classes.
      case 10 -> BetaManagedAgentsErrorDeploymentPausedReason.a(((BetaManagedAgentsErrorDeploymentPausedReason)this.value));
      case 11 -> BetaManagedAgentsFileNotFoundDeploymentPausedReasonError.a(((BetaManagedAgentsFileNotFoundDeploymentPausedReasonError)this.value));
      case 12 -> BetaManagedAgentsFileResourceConfig.a(((BetaManagedAgentsFileResourceConfig)this.value));
      // Kinds 13 and 17 call b and c instead of a. On these same classes, ModelFunction calls a
      // with a Checkout and b with an Access, so the method letters are per class and do not match
      // across classes.
      case 13 -> BetaManagedAgentsGitHubRepositoryResourceConfig.b(((BetaManagedAgentsGitHubRepositoryResourceConfig)this.value));
      case 14 -> BetaManagedAgentsManualDeploymentPausedReason.a(((BetaManagedAgentsManualDeploymentPausedReason)this.value));
      case 15 -> BetaManagedAgentsMcpEgressBlockedDeploymentPausedReasonError.a(((BetaManagedAgentsMcpEgressBlockedDeploymentPausedReasonError)this.value));
      case 16 -> BetaManagedAgentsMemoryStoreArchivedDeploymentPausedReasonError.a(((BetaManagedAgentsMemoryStoreArchivedDeploymentPausedReasonError)this.value));
      case 17 -> BetaManagedAgentsMemoryStoreResourceConfig.c(((BetaManagedAgentsMemoryStoreResourceConfig)this.value));
      case 18 -> BetaManagedAgentsOrganizationDisabledDeploymentPausedReasonError.a(((BetaManagedAgentsOrganizationDisabledDeploymentPausedReasonError)this.value));
      case 19 -> BetaManagedAgentsSchedule.a(((BetaManagedAgentsSchedule)this.value));
      case 20 -> BetaManagedAgentsScheduleParams.a(((BetaManagedAgentsScheduleParams)this.value));
      case 21 -> BetaManagedAgentsSelfHostedResourcesUnsupportedDeploymentPausedReasonError.a(((BetaManagedAgentsSelfHostedResourcesUnsupportedDeploymentPausedReasonError)this.value));
      case 22 -> BetaManagedAgentsSessionResourceNotFoundDeploymentPausedReasonError.a(((BetaManagedAgentsSessionResourceNotFoundDeploymentPausedReasonError)this.value));
      case 23 -> BetaManagedAgentsSkillNotFoundDeploymentPausedReasonError.a(((BetaManagedAgentsSkillNotFoundDeploymentPausedReasonError)this.value));
      case 24 -> BetaManagedAgentsUnknownDeploymentPausedReasonError.a(((BetaManagedAgentsUnknownDeploymentPausedReasonError)this.value));
      case 25 -> BetaManagedAgentsVaultArchivedDeploymentPausedReasonError.a(((BetaManagedAgentsVaultArchivedDeploymentPausedReasonError)this.value));
      case 26 -> BetaManagedAgentsVaultNotFoundDeploymentPausedReasonError.a(((BetaManagedAgentsVaultNotFoundDeploymentPausedReasonError)this.value));
      case 27 -> BetaManagedAgentsWorkspaceArchivedDeploymentPausedReasonError.a(((BetaManagedAgentsWorkspaceArchivedDeploymentPausedReasonError)this.value));
      // Kind 28 is the only DeploymentCreateParams case with a numbered label, and it calls
      // Body.i, which is not one of the Body.c, d, f or g methods that ModelFunction uses.
      case 28 -> DeploymentCreateParams.Body.i(((DeploymentCreateParams.Body)this.value));
    };
  }
}
