/*
 * Routes each consumed value to one of thirty static handlers, chosen by an integer fixed when the
 * object is built. accept pairs the incoming value with the stored target and calls the matching
 * handler. Before most calls the target is cast to the type that handler takes, so each kind only
 * works with a matching target. Kinds 0 through 28 have explicit cases; every other value reaches
 * the default branch. accept returns nothing, so any outcome comes from what the handler does with
 * its two arguments.
 */
package app.api.dispatch;

import functions.Transform;

import app.ui2.SwitchFunction;

import com.anthropic.core.JsonField;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingSources;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettings;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsCreate;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsUpdate;
import com.anthropic.models.models.EffortCapability;
import com.anthropic.models.models.ModelInfo;
import com.anthropic.models.organization.apikeys.ApiKey;
import com.anthropic.models.organization.apikeys.ApiKeyUpdateParams;
import com.anthropic.services.async.FileServiceAsyncImpl;
import com.anthropic.services.async.SkillServiceAsyncImpl;
import com.anthropic.services.async.UserProfileServiceAsyncImpl;
import com.anthropic.services.async.beta.AgentServiceAsyncImpl;
import com.anthropic.services.async.beta.DeploymentServiceAsyncImpl;
import com.anthropic.services.async.beta.DreamServiceAsyncImpl;
import com.anthropic.services.async.beta.E_2;
import com.anthropic.services.async.beta.EnvironmentServiceAsyncImpl;
import com.anthropic.services.async.beta.MemoryStoreServiceAsyncImpl;
import com.anthropic.services.async.beta.SessionServiceAsyncImpl;
import com.anthropic.services.async.beta.U_2;
import com.anthropic.services.async.beta.g_2;
import com.anthropic.services.async.beta.s_2;

import app.sshkey.LambdaDispatcher;

import java.util.function.Consumer;

// Hands the consumed value to the lambda body selected by kind.
public final class RawResponseConsumer implements Consumer {
    /**
     * Read on every accept call, never changed after construction. Values 0 to 28 select a
     * specific case; any other value, negative ones included, selects the default branch.
     */
    public final int kind;
    /**
     * One field serves every case but is cast differently per kind: ResponseUpdater for 0 to 9,
     * SwitchFunction for 10 to 12, no cast for 13, LambdaDispatcher for 14 to 17 and 26, g_2 for
     * 18 to 21, k_2 for 22 and 23, s_2 for 24 and 25, E_2 for 27 and 28, and U_2 for the default.
     */
    public final Transform target;

    /**
     * The selector comes first and the target second, the reverse of ValueGetter's constructor,
     * which takes its object before its int.
     */
    public RawResponseConsumer(int i, Transform transform) {
        this.kind = i;
        this.target = transform;
    }

    /**
     * The cast runs when accept is called, not when the object is built, so a kind paired with the
     * wrong target type only throws ClassCastException on first use. obj itself is passed through
     * with no cast or check.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EffortCapability.a((ResponseUpdater) this.target, obj);
                return;
            case 1:
                ModelInfo.e((ResponseUpdater) this.target, obj);
                return;
            case 2:
                ModelInfo.d((ResponseUpdater) this.target, obj);
                return;
            case 3:
                BetaClaudeTagSettingSources.b((ResponseUpdater) this.target, obj);
                return;
            case 4:
                BetaClaudeTagSettingSources.d((ResponseUpdater) this.target, obj);
                return;
            case 5:
                BetaClaudeTagSettingSources.a((ResponseUpdater) this.target, obj);
                return;
            case 6:
                BetaClaudeTagSettingSources.f((ResponseUpdater) this.target, obj);
                return;
            case 7:
                BetaClaudeTagSettings.c((ResponseUpdater) this.target, obj);
                return;
            case 8:
                BetaClaudeTagSettingsCreate.b((ResponseUpdater) this.target, obj);
                return;
            case 9:
                BetaClaudeTagSettingsUpdate.c((ResponseUpdater) this.target, obj);
                return;
            case 10:
                ApiKey.d((SwitchFunction) this.target, obj);
                return;
            case 11:
                ApiKey.b((SwitchFunction) this.target, obj);
                return;
            case 12:
                ApiKeyUpdateParams.Body.c((SwitchFunction) this.target, obj);
                return;
            // The only case that hands the target over without a cast, so any Transform is
            // accepted here.
            case 13:
                JsonField.b(this.target, obj);
                return;
            case 14:
                FileServiceAsyncImpl.WithRawResponseImpl.j((LambdaDispatcher) this.target, obj);
                return;
            case 15:
                SkillServiceAsyncImpl.WithRawResponseImpl.y((LambdaDispatcher) this.target, obj);
                return;
            case 16:
                UserProfileServiceAsyncImpl.WithRawResponseImpl.i((LambdaDispatcher) this.target, obj);
                return;
            case 17:
                AgentServiceAsyncImpl.WithRawResponseImpl.q((LambdaDispatcher) this.target, obj);
                return;
            case 18:
                DeploymentServiceAsyncImpl.WithRawResponseImpl.a0((g_2) this.target, obj);
                return;
            case 19:
                DeploymentServiceAsyncImpl.WithRawResponseImpl.I((g_2) this.target, obj);
                return;
            case 20:
                DeploymentServiceAsyncImpl.WithRawResponseImpl.t((g_2) this.target, obj);
                return;
            case 21:
                DeploymentServiceAsyncImpl.WithRawResponseImpl.M((g_2) this.target, obj);
                return;
            case 22:
                DreamServiceAsyncImpl.WithRawResponseImpl.H((com.anthropic.services.async.beta.k_2) this.target, obj);
                return;
            case 23:
                DreamServiceAsyncImpl.WithRawResponseImpl.k((com.anthropic.services.async.beta.k_2) this.target, obj);
                return;
            case 24:
                EnvironmentServiceAsyncImpl.WithRawResponseImpl.H((s_2) this.target, obj);
                return;
            case 25:
                EnvironmentServiceAsyncImpl.WithRawResponseImpl.s((s_2) this.target, obj);
                return;
            // This is the beta package's FileServiceAsyncImpl, a different class from the one
            // imported for kind 14, which is why the full name is written out.
            case 26:
                com.anthropic.services.async.beta.FileServiceAsyncImpl.WithRawResponseImpl.s((LambdaDispatcher) this.target, obj);
                return;
            case 27:
                MemoryStoreServiceAsyncImpl.WithRawResponseImpl.G((E_2) this.target, obj);
                return;
            case 28:
                MemoryStoreServiceAsyncImpl.WithRawResponseImpl.g((E_2) this.target, obj);
                return;
            // Reached for kind 29 and for every value above it or below zero, so an out-of-range
            // kind is not rejected here. The U_2 cast then succeeds or throws depending on the
            // target.
            default:
                SessionServiceAsyncImpl.WithRawResponseImpl.b((U_2) this.target, obj);
                return;
        }
    }
}
