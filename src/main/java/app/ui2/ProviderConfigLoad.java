/*
 * Coroutine body that refreshes a provider form from stored configuration. It reads the selected
 * provider id from one state and looks up its ProviderConfig in the app graph's providers. It then
 * resets the form states: the key input is emptied, enabled reflects whether a key is already
 * stored, base URL and model are copied from the config, and the error is cleared. create copies
 * the seven captured references unchanged into each new instance.
 */
package app.ui2;

import base.UnitValue;
import com.fennono.app.ai.ProviderConfig;
import core.AppGraph;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import hosts.HostActions;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import text.StringUtils;

public final class ProviderConfigLoad extends SuspendLambda implements SuspendFunction2 {
    public final AppGraph viewModel;
    /**
     * Only read here; the id it holds selects which ProviderConfig is loaded.
     */
    public final MutableState providerId;
    public final MutableState apiKey;
    public final MutableState enabled;
    public final MutableState baseUrl;
    public final MutableState model;
    public final MutableState errorState;

    public ProviderConfigLoad(AppGraph appContainer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appContainer;
        this.providerId = mutableState;
        this.apiKey = mutableState2;
        this.enabled = mutableState3;
        this.baseUrl = mutableState4;
        this.model = mutableState5;
        this.errorState = mutableState6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.model;
        MutableState mutableState2 = this.errorState;
        return new ProviderConfigLoad(this.viewModel, this.providerId, this.apiKey, this.enabled, this.baseUrl, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProviderConfigLoad providerConfigLoad = (ProviderConfigLoad) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        providerConfigLoad.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        HostActions.throwOnFailure(obj);
        AppGraph appContainer = this.viewModel;
        String str = (String) this.providerId.getValue();
        // The result is used directly, so find must return a config for every id this state may
        // hold.
        ProviderConfig find = appContainer.providers.find(str);
        // The key input starts empty even when a key is stored, so the stored key is not put back
        // into the form.
        this.apiKey.setValue("");
        // enabled depends only on the stored key in the config, not on the input field just
        // emptied.
        this.enabled.setValue(Boolean.valueOf(!StringUtils.isBlank(find.key)));
        this.baseUrl.setValue(find.baseUrl);
        this.model.setValue(find.model);
        // The error is cleared last, so no message from before this load remains.
        this.errorState.setValue(null);
        return UnitValue.INSTANCE;
    }
}
