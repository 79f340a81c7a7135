/*
 * Static helpers that build strings from five parts or from a policy plus a separator.
 */
package agents.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsAutoPolicy;

public abstract class AgentConfigStrings {
    public static String concatenate(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }
    public static String appendPolicy(StringBuilder builder, BetaManagedAgentsAutoPolicy policy, char separator) {
        builder.append(policy);
        builder.append(separator);
        // Returns the builder's whole content, including anything it held before this call.
        return builder.toString();
    }
}
