/*
 * Packs thirty one-argument functions into one Transform class, picked by kind. invoke casts the
 * argument to the parameter type of the selected static method on the deployment model classes and
 * returns that method's result. Most kinds take a List; the rest take a single model object such
 * as an Agent, a Metadata, a budget limit or schedule params. ModelConsumer casts its action to
 * this class for kinds 0–7 and forwards it to the Body methods.
 */
package app.deploy;

import F6.Transform;

import com.anthropic.models.beta.deployments.BetaManagedAgentsGitHubRepositoryResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsMemoryStoreResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsSchedule;
import com.anthropic.models.beta.deployments.BetaManagedAgentsScheduleParams;
import com.anthropic.models.beta.deployments.DeploymentCreateParams;
import com.anthropic.models.beta.deployments.DeploymentListPageResponse;
import com.anthropic.models.beta.deployments.DeploymentUpdateParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit;

import java.util.List;

public final class ModelFunction implements Transform {

  /**
   * Kinds are numbered by owning class in alphabetical order: the resource configs at 0–1,
   * BetaManagedAgentsSchedule.Builder at 2–4, DeploymentCreateParams at 5–18,
   * DeploymentListPageResponse.Builder at 19–21 and DeploymentUpdateParams from 22 on. Every value
   * from 29 upward, and any negative value, reaches DeploymentUpdateParams.Body.Builder.a.
   */
  public final int kind;

  public ModelFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o) {
    // Kinds 22 and 24 both take a DeploymentUpdateParams.Agent, and kinds 6 and 26 both take a
    // BetaManagedAgentsBudgetLimit, so a kind confused within such a pair still passes the cast
    // but calls a different method.
    return switch(kind){
      case 0 -> BetaManagedAgentsGitHubRepositoryResourceConfig.a(((BetaManagedAgentsGitHubRepositoryResourceConfig.Checkout) o));
      case 1 -> BetaManagedAgentsMemoryStoreResourceConfig.b(((BetaManagedAgentsMemoryStoreResourceConfig.Access)o));
      case 2 -> BetaManagedAgentsSchedule.Builder.c(((List)o));
      case 3 -> BetaManagedAgentsSchedule.Builder.b(((List)o));
      case 4 -> BetaManagedAgentsSchedule.Builder.a(((List)o));
      case 5 -> DeploymentCreateParams.Agent.Deserializer.a(((DeploymentCreateParams.Agent)o));
      case 6 -> DeploymentCreateParams.Body.c(((BetaManagedAgentsBudgetLimit)o));
      case 7 -> DeploymentCreateParams.Body.g(((DeploymentCreateParams.Metadata)o));
      case 8 -> DeploymentCreateParams.Body.f(((List)o));
      case 9 -> DeploymentCreateParams.Body.d(((BetaManagedAgentsScheduleParams)o));
      case 10 -> DeploymentCreateParams.Body.Builder.c(((List)o));
      case 11 -> DeploymentCreateParams.Body.Builder.a(((List)o));
      case 12 -> DeploymentCreateParams.Body.Builder.e(((List)o));
      case 13 -> DeploymentCreateParams.Body.Builder.g(((List)o));
      case 14 -> DeploymentCreateParams.Body.Builder.b(((List)o));
      case 15 -> DeploymentCreateParams.Body.Builder.i(((List)o));
      case 16 -> DeploymentCreateParams.Body.Builder.d(((List)o));
      case 17 -> DeploymentCreateParams.Body.Builder.h(((List)o));
      case 18 -> DeploymentCreateParams.Body.Builder.f(((List)o));
      case 19 -> DeploymentListPageResponse.Builder.c(((List)o));
      case 20 -> DeploymentListPageResponse.Builder.b(((List)o));
      case 21 -> DeploymentListPageResponse.Builder.a(((List)o));
      case 22 -> DeploymentUpdateParams.Agent.Deserializer.a(((DeploymentUpdateParams.Agent)o));
      case 23 -> DeploymentUpdateParams.Body.g(((List)o));
      case 24 -> DeploymentUpdateParams.Body.l(((DeploymentUpdateParams.Agent)o));
      case 25 -> DeploymentUpdateParams.Body.a(((BetaManagedAgentsScheduleParams)o));
      case 26 -> DeploymentUpdateParams.Body.e(((BetaManagedAgentsBudgetLimit)o));
      case 27 -> DeploymentUpdateParams.Body.c(((List)o));
      case 28 -> DeploymentUpdateParams.Body.j(((DeploymentUpdateParams.Metadata)o));
      default -> DeploymentUpdateParams.Body.Builder.a(((List)o));
    };
  }
}
