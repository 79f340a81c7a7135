/*
 * Defers one call chosen by an integer: invoke casts the stored target to the model type that kind
 * selects and returns what that type's static helper gives for it. kind and target are fixed at
 * construction and nothing checks that they match, so a mismatch surfaces as ClassCastException
 * only when invoke runs. Kinds 0 to 28 each name one type, and every other value, negatives
 * included, reaches the TrustGrants branch.
 */
package app.responses;

import com.anthropic.models.beta.organization.analytics.artifacts.ArtifactListPageResponse;
import com.anthropic.models.beta.organization.analytics.connectors.ConnectorListPageResponse;
import com.anthropic.models.beta.organization.analytics.cost.BetaAnalyticsCostGroup;
import com.anthropic.models.beta.organization.analytics.cost.BetaAnalyticsCostItem;
import com.anthropic.models.beta.organization.analytics.cost.BetaAnalyticsCostMetrics;
import com.anthropic.models.beta.organization.analytics.cost.CostListPageResponse;
import com.anthropic.models.beta.organization.analytics.costreport.CostReportListPageResponse;
import com.anthropic.models.beta.organization.analytics.plugins.PluginListPageResponse;
import com.anthropic.models.beta.sessions.threads.events.EventListPageResponse;
import com.anthropic.models.beta.skills.BetaDeletedSkill;
import com.anthropic.models.beta.skills.BetaSkill;
import com.anthropic.models.beta.skills.BetaSkillSource;
import com.anthropic.models.beta.skills.SkillCreateParams;
import com.anthropic.models.beta.skills.SkillListPageResponse;
import com.anthropic.models.beta.skills.versions.BetaDeletedSkillVersion;
import com.anthropic.models.beta.skills.versions.BetaSkillVersion;
import com.anthropic.models.beta.skills.versions.VersionCreateParams;
import com.anthropic.models.beta.skills.versions.VersionListPageResponse;
import com.anthropic.models.beta.tunnels.BetaTunnel;
import com.anthropic.models.beta.tunnels.BetaTunnelToken;
import com.anthropic.models.beta.tunnels.TunnelCreateParams;
import com.anthropic.models.beta.tunnels.TunnelListPageResponse;
import com.anthropic.models.beta.tunnels.TunnelRotateTokenParams;
import com.anthropic.models.beta.tunnels.certificates.BetaTunnelCertificate;
import com.anthropic.models.beta.tunnels.certificates.CertificateCreateParams;
import com.anthropic.models.beta.tunnels.certificates.CertificateListPageResponse;
import com.anthropic.models.beta.userprofiles.BetaDeletedUserProfile;
import com.anthropic.models.beta.userprofiles.BetaUserProfile;

public final class ResponseConverter implements app.functions.ValueSupplier {

/**
 * Selects the switch branch in invoke; see the default case for values past 28.
 */
public final int kind;

/**
 * Must be an instance of the type the kind selects; null passes any cast and goes to the helper as
 * is.
 */
public final Object target;

/**
 * Parameters come target first, then kind, the reverse of the field order.
 */
public ResponseConverter(Object object, int i) {
        this.kind = i;
        this.target = object;
}

 @Override
 public Object invoke() {
        switch (this.kind) {
                // Kinds 0 and 1 take page responses for session thread events and analytics
                // artifacts.
                case 0:
                        return EventListPageResponse.a((EventListPageResponse) this.target);
                case 1:
                        return ArtifactListPageResponse.a((ArtifactListPageResponse) this.target);
                // Kinds 2 to 6 take skill models: deleted skill, skill, skill source,
                // create-params body and list page.
                case 2:
                        return BetaDeletedSkill.a((BetaDeletedSkill) this.target);
                case 3:
                        return BetaSkill.a((BetaSkill) this.target);
                case 4:
                        return BetaSkillSource.a((BetaSkillSource) this.target);
                case 5:
                        return SkillCreateParams.Body.a((SkillCreateParams.Body) this.target);
                case 6:
                        return SkillListPageResponse.a((SkillListPageResponse) this.target);
                // Kind 7 sits between the skill and skill-version runs but takes a connector list
                // page.
                case 7:
                        return ConnectorListPageResponse.a((ConnectorListPageResponse) this.target);
                // Kinds 8 to 11 repeat the pattern of kinds 2, 3, 5 and 6 for skill versions.
                case 8:
                        return BetaDeletedSkillVersion.a((BetaDeletedSkillVersion) this.target);
                case 9:
                        return BetaSkillVersion.a((BetaSkillVersion) this.target);
                case 10:
                        return VersionCreateParams.Body.a((VersionCreateParams.Body) this.target);
                case 11:
                        return VersionListPageResponse.a((VersionListPageResponse) this.target);
                // Kinds 12 to 15 take cost group, item, metrics and list page; the group alone
                // goes through j instead of a.
                case 12:
                        return BetaAnalyticsCostGroup.j((BetaAnalyticsCostGroup) this.target);
                case 13:
                        return BetaAnalyticsCostItem.a((BetaAnalyticsCostItem) this.target);
                case 14:
                        return BetaAnalyticsCostMetrics.a((BetaAnalyticsCostMetrics) this.target);
                case 15:
                        return CostListPageResponse.a((CostListPageResponse) this.target);
                // Kinds 16 to 20 take tunnel, token, create and rotate-token bodies, and list
                // page.
                case 16:
                        return BetaTunnel.a((BetaTunnel) this.target);
                case 17:
                        return BetaTunnelToken.a((BetaTunnelToken) this.target);
                case 18:
                        return TunnelCreateParams.Body.a((TunnelCreateParams.Body) this.target);
                case 19:
                        return TunnelListPageResponse.a((TunnelListPageResponse) this.target);
                case 20:
                        return TunnelRotateTokenParams.Body.a((TunnelRotateTokenParams.Body) this.target);
                // Kind 21 takes a cost report page, then kinds 22 to 24 take tunnel certificate,
                // create body and list page.
                case 21:
                        return CostReportListPageResponse.a((CostReportListPageResponse) this.target);
                case 22:
                        return BetaTunnelCertificate.a((BetaTunnelCertificate) this.target);
                case 23:
                        return CertificateCreateParams.Body.a((CertificateCreateParams.Body) this.target);
                case 24:
                        return CertificateListPageResponse.a((CertificateListPageResponse) this.target);
                case 25:
                        return PluginListPageResponse.a((PluginListPageResponse) this.target);
                // Kinds 26 to 28 and the default cover user profile types; kind 27 calls e rather
                // than a.
                case 26:
                        return BetaDeletedUserProfile.a((BetaDeletedUserProfile) this.target);
                case 27:
                        return BetaUserProfile.e((BetaUserProfile) this.target);
                case 28:
                        return BetaUserProfile.Metadata.a((BetaUserProfile.Metadata) this.target);
                // Reached for any kind outside 0 to 28, for example 29 or -1.
                default:
                        return BetaUserProfile.TrustGrants.a((BetaUserProfile.TrustGrants) this.target);
        }
}
}
