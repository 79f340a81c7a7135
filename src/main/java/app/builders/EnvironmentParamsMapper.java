/*
 * Maps one argument to a result through one of thirty static model-builder calls, chosen by an
 * integer kind fixed at construction. Each call site creates an instance with its own kind and
 * passes it on as a Transform, and every later invoke runs that same call. Cases 0 to 6 and 8 to
 * 25 take a List, case 7 a BetaPackagesParams.Type, and cases 26 to 28 an EnvironmentCreateParams
 * config, metadata or scope value; any other kind goes to the default.
 */
package app.builders;

import functions.Transform;

import com.anthropic.models.beta.environments.BetaPackages;
import com.anthropic.models.beta.environments.BetaPackagesParams;
import com.anthropic.models.beta.environments.EnvironmentCreateParams;
import com.anthropic.models.beta.environments.EnvironmentListPageResponse;

import java.util.List;

public final class EnvironmentParamsMapper implements Transform {

    /**
     * Selects the branch in invoke; because it is final, an instance always runs the same call.
     */
    public final int kind;

    public EnvironmentParamsMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The argument's type is checked only by the cast in the chosen branch, so an argument of the
     * wrong type throws ClassCastException when invoke runs, not at construction.
     */
    @Override // functions.Transform
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return BetaPackages.Builder.c((List) t);
            case 1:
                return BetaPackages.Builder.m((List) t);
            case 2:
                return BetaPackages.Builder.i((List) t);
            case 3:
                return BetaPackages.Builder.d((List) t);
            case 4:
                return BetaPackages.Builder.q((List) t);
            case 5:
                return BetaPackages.Builder.n((List) t);
            case 6:
                return BetaPackages.Builder.e((List) t);
            case 7:
                return BetaPackagesParams.a((BetaPackagesParams.Type) t);
            case 8:
                return BetaPackagesParams.Builder.h((List) t);
            case 9:
                return BetaPackagesParams.Builder.b((List) t);
            case 10:
                return BetaPackagesParams.Builder.a((List) t);
            case 11:
                return BetaPackagesParams.Builder.n((List) t);
            case 12:
                return BetaPackagesParams.Builder.j((List) t);
            case 13:
                return BetaPackagesParams.Builder.d((List) t);
            case 14:
                return BetaPackagesParams.Builder.i((List) t);
            case 15:
                return BetaPackagesParams.Builder.o((List) t);
            case 16:
                return BetaPackagesParams.Builder.e((List) t);
            case 17:
                return BetaPackagesParams.Builder.f((List) t);
            case 18:
                return BetaPackagesParams.Builder.m((List) t);
            case 19:
                return BetaPackagesParams.Builder.g((List) t);
            case 20:
                return BetaPackagesParams.Builder.q((List) t);
            case 21:
                return BetaPackagesParams.Builder.l((List) t);
            case 22:
                return BetaPackagesParams.Builder.k((List) t);
            case 23:
                return BetaPackagesParams.Builder.p((List) t);
            case 24:
                return BetaPackagesParams.Builder.c((List) t);
            case 25:
                return BetaPackagesParams.Builder.r((List) t);
            case 26:
                return EnvironmentCreateParams.Body.a((EnvironmentCreateParams.Config) t);
            case 27:
                return EnvironmentCreateParams.Body.d((EnvironmentCreateParams.Metadata) t);
            case 28:
                return EnvironmentCreateParams.Body.g((EnvironmentCreateParams.Scope) t);
            // Every kind outside 0 to 28 lands here, negative values included, so an unexpected
            // kind still casts its argument to List instead of failing on the kind itself.
            default:
                return EnvironmentListPageResponse.Builder.b((List) t);
        }
    }
}
