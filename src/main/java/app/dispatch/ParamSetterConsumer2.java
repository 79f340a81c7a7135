/*
 * Hands a value, together with a stored function object, to one of thirty static helpers picked by
 * selector, and returns nothing. accept casts the function field to the concrete type each case
 * needs: MessageParamMapper for case 0, ParamMapperFunction for cases 1 to 6, 8 and 9,
 * ParamsMapper for 7 and 10 to 23, and ListParamsMapper for 24 to 28 and the default. The value is
 * passed through uncast. Both fields are fixed by the constructor, so each instance serves one
 * route with one function.
 */
package app.dispatch;

import com.anthropic.models.beta.messages.MessageCreateParams;
import com.anthropic.models.beta.messages.batches.BatchCreateParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAgentWithOverridesParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsGitHubRepositoryResourceParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMemoryStoreResourceParam;

import anthropic.mapping.ListParamsMapper;
import anthropic.mapping.ParamsMapper;

import java.util.function.Consumer;

/**
 * Consumer that hands each value, together with its mapper, to the params helper picked by the selector.
 */
public final class ParamSetterConsumer2 implements Consumer {

    /**
     * Fixed per instance. Values outside 0 to 28 are not rejected and fall into the default
     * branch.
     */
    public final int selector;
    /**
     * Declared as the Transform interface, but its runtime class must match the case's cast.
     * Selector 7 with a ParamMapperFunction throws ClassCastException, while selector 6 with the
     * same object works.
     */
    public final functions.Transform function;

    /**
     * The argument order matches BrowserToolsetConsumer: selector first, then the function.
     * Nothing links the two at construction.
     */
    public ParamSetterConsumer2(int selector, functions.Transform function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        // Only function is cast. value goes straight through as Object, so its type is left to the
        // called helper.
        switch (selector) {
            case 0: // Body.D
                MessageCreateParams.Body.D((MessageParamMapper) function, value);
                break;
            case 1: // Body.c
                MessageCreateParams.Body.c((ParamMapperFunction) function, value);
                break;
            case 2: // Body.a
                MessageCreateParams.Body.a((ParamMapperFunction) function, value);
                break;
            case 3: // Body.o
                MessageCreateParams.Body.o((ParamMapperFunction) function, value);
                break;
            case 4: // Body.i
                MessageCreateParams.Body.i((ParamMapperFunction) function, value);
                break;
            case 5: // Body.J
                MessageCreateParams.Body.J((ParamMapperFunction) function, value);
                break;
            case 6: // Request.Params.a
                // In the Request.Params run the required function type alternates: cases 6, 8 and
                // 9 need ParamMapperFunction, while the neighbouring 7 and 10 need ParamsMapper.
                // Moving a selector by one can change which class must be supplied.
                BatchCreateParams.Request.Params.a((ParamMapperFunction) function, value);
                break;
            case 7: // Request.Params.h
                BatchCreateParams.Request.Params.h((ParamsMapper) function, value);
                break;
            case 8: // Request.Params.z
                BatchCreateParams.Request.Params.z((ParamMapperFunction) function, value);
                break;
            case 9: // Request.Params.w
                BatchCreateParams.Request.Params.w((ParamMapperFunction) function, value);
                break;
            case 10: // Request.Params.o
                BatchCreateParams.Request.Params.o((ParamsMapper) function, value);
                break;
            case 11: // Request.Params.A
                BatchCreateParams.Request.Params.A((ParamsMapper) function, value);
                break;
            case 12: // Request.Params.d
                BatchCreateParams.Request.Params.d((ParamsMapper) function, value);
                break;
            case 13: // Request.Params.y
                BatchCreateParams.Request.Params.y((ParamsMapper) function, value);
                break;
            case 14: // Request.Params.i
                BatchCreateParams.Request.Params.i((ParamsMapper) function, value);
                break;
            case 15: // Request.Params.q
                BatchCreateParams.Request.Params.q((ParamsMapper) function, value);
                break;
            case 16: // Request.Params.F
                BatchCreateParams.Request.Params.F((ParamsMapper) function, value);
                break;
            case 17: // Request.Params.I
                BatchCreateParams.Request.Params.I((ParamsMapper) function, value);
                break;
            case 18: // Request.Params.m
                BatchCreateParams.Request.Params.m((ParamsMapper) function, value);
                break;
            case 19: // Request.Params.g
                BatchCreateParams.Request.Params.g((ParamsMapper) function, value);
                break;
            case 20: // Request.Params.v
                BatchCreateParams.Request.Params.v((ParamsMapper) function, value);
                break;
            case 21: // Request.Params.J
                BatchCreateParams.Request.Params.J((ParamsMapper) function, value);
                break;
            case 22: // Request.Params.c
                BatchCreateParams.Request.Params.c((ParamsMapper) function, value);
                break;
            case 23: // Request.Params.r
                BatchCreateParams.Request.Params.r((ParamsMapper) function, value);
                break;
            case 24:
                // Cases 24 to 27 all reach BetaManagedAgentsAgentWithOverridesParams through
                // different helpers, and all of them expect a ListParamsMapper function.
                BetaManagedAgentsAgentWithOverridesParams.a((ListParamsMapper) function, value);
                break;
            case 25:
                BetaManagedAgentsAgentWithOverridesParams.e((ListParamsMapper) function, value);
                break;
            case 26:
                BetaManagedAgentsAgentWithOverridesParams.f((ListParamsMapper) function, value);
                break;
            case 27:
                BetaManagedAgentsAgentWithOverridesParams.g((ListParamsMapper) function, value);
                break;
            case 28:
                BetaManagedAgentsGitHubRepositoryResourceParams.a((ListParamsMapper) function, value);
                break;
            // Selector 29 and every out-of-range value end here. A bad selector is not reported
            // and fails only if function is not a ListParamsMapper.
            default:
                BetaManagedAgentsMemoryStoreResourceParam.a((ListParamsMapper) function, value);
                break;
        }
    }
}
