/*
 * Maps a fixed integer, chosen at construction, to one of thirty nested Type or OrganizationRole
 * classes across the imported beta model classes, and returns the result of that class's static
 * no-argument a() each time get() is called. The index is the only state and is final, so one
 * instance always reaches the same class. Callers get a raw Object through the untyped Supplier
 * interface and must cast it themselves.
 */
package app.api.dispatch2;

import com.anthropic.models.beta.BetaError;
import com.anthropic.models.beta.agents.AgentCreateParams;
import com.anthropic.models.beta.agents.AgentUpdateParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsExecutionIdentity;
import com.anthropic.models.beta.agents.BetaManagedAgentsExecutionIdentityParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGrepToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsGrepToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetDefaultConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetDefaultConfigParams;
import com.anthropic.models.beta.organization.serviceaccounts.BetaServiceAccount;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountUpdateParams;

import java.util.function.Supplier;

/**
 * Supplies the model type value selected by {@link #index}.
 */
public final class EnumTypeFactory implements Supplier {
  /**
   * Selects the branch in get(). Values 0 through 28 each name one case, and every other value,
   * negative or above 28, falls through to the default branch.
   */
  public final int index;

  /**
   * Creates the supplier for the given case index.
   */
  public EnumTypeFactory(int index) {
    // No range check is made here; an out-of-range index is resolved only when get() runs, by the
    // default branch.
    this.index = index;
  }

  @Override
  public Object get() {
    // Nothing is cached, so each call runs the selected a() again. Example: an instance built with
    // 4 calls AgentCreateParams.Tool.Type.a(), while one built with 29 or -1 reaches the default
    // case.
    switch (index) {
      case 0:
        return BetaError.Type.a();
      // Cases 1 to 3 cover the three OrganizationRole classes: the service account model first,
      // then the create and update parameter classes.
      case 1:
        return BetaServiceAccount.OrganizationRole.a();
      case 2:
        return ServiceAccountCreateParams.OrganizationRole.a();
      case 3:
        return ServiceAccountUpdateParams.OrganizationRole.a();
      // Cases 4 to 7 reach the tool and skill Type classes of the agent create and update
      // parameters and of the agent model.
      case 4:
        return AgentCreateParams.Tool.Type.a();
      case 5:
        return AgentUpdateParams.Tool.Type.a();
      case 6:
        return BetaManagedAgentsAgent.Skill.Type.a();
      case 7:
        return BetaManagedAgentsAgent.Tool.Type.a();
      // From here the tool config types mostly come in pairs, the response class first and its
      // Params counterpart next. Some Params classes add a top-level Type after their
      // PermissionPolicy.Type, as in cases 12 to 14.
      case 8:
        return BetaManagedAgentsAgentToolConfig.Type.a();
      case 9:
        return BetaManagedAgentsAgentToolConfigParams.Type.a();
      case 10:
        return BetaManagedAgentsAgentToolsetDefaultConfig.PermissionPolicy.Type.a();
      case 11:
        return BetaManagedAgentsAgentToolsetDefaultConfigParams.PermissionPolicy.Type.a();
      case 12:
        return BetaManagedAgentsBashToolConfig.PermissionPolicy.Type.a();
      case 13:
        return BetaManagedAgentsBashToolConfigParams.PermissionPolicy.Type.a();
      case 14:
        return BetaManagedAgentsBashToolConfigParams.Type.a();
      case 15:
        return BetaManagedAgentsEditToolConfig.PermissionPolicy.Type.a();
      case 16:
        return BetaManagedAgentsEditToolConfigParams.PermissionPolicy.Type.a();
      case 17:
        return BetaManagedAgentsEditToolConfigParams.Type.a();
      case 18:
        return BetaManagedAgentsExecutionIdentity.Type.a();
      case 19:
        return BetaManagedAgentsExecutionIdentityParams.Type.a();
      case 20:
        return BetaManagedAgentsGlobToolConfig.PermissionPolicy.Type.a();
      case 21:
        return BetaManagedAgentsGlobToolConfigParams.PermissionPolicy.Type.a();
      case 22:
        return BetaManagedAgentsGlobToolConfigParams.Type.a();
      case 23:
        return BetaManagedAgentsGrepToolConfig.PermissionPolicy.Type.a();
      case 24:
        return BetaManagedAgentsGrepToolConfigParams.PermissionPolicy.Type.a();
      case 25:
        return BetaManagedAgentsGrepToolConfigParams.Type.a();
      case 26:
        return BetaManagedAgentsMcpToolConfig.PermissionPolicy.Type.a();
      case 27:
        return BetaManagedAgentsMcpToolConfigParams.PermissionPolicy.Type.a();
      case 28:
        return BetaManagedAgentsMcpToolsetDefaultConfig.PermissionPolicy.Type.a();
      // The default also serves as the thirtieth entry, for the MCP toolset default config params,
      // so an unexpected index returns this value instead of failing.
      default:
        return BetaManagedAgentsMcpToolsetDefaultConfigParams.PermissionPolicy.Type.a();
    }
  }
}
