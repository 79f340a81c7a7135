/*
 * An F6.n_2 callback that draws one button through Q.d1_2.i, with an enabled flag computed from
 * the stored states and a remembered SshKeyDao as its action. Index 0 comes from the constructor
 * taking a String mode and enables the button by input length. Index 1 comes from the constructor
 * taking an SshKey and enables it when text exists and keyValid is false. The Object fields
 * formKey, hostState and errorState hold different types per index and are cast back in invoke.
 */
package app.ui2;

import android.content.Context;

import com.fennono.app.data.SshKey;

import container.AppContainer;

public final class KeyFormContent implements F6.n_2 {
	public final AppContainer navigator;
	public final Object formKey;
	public final int index;
	public final U.X_2 keyText;
	public final U.X_2 keyValid;
	public final U.X_2 passphraseState;
	public final f8.c_2 dispatcher;
	public final Object hostState;
	public final Context context;
	public final Object errorState;

	public KeyFormContent(F6.a_2 errorState, F6.k_2 hostState, AppContainer navigator, U.X_2 keyText, U.X_2 keyValid, U.X_2 passphraseState, Context context, SshKey formKey, f8.c_2 dispatcher) {
		this.index = 1;
		this.dispatcher = dispatcher;
		this.navigator = navigator;
		this.formKey = formKey;
		this.hostState = hostState;
		this.context = context;
		this.errorState = errorState;
		this.keyText = keyText;
		this.keyValid = keyValid;
		this.passphraseState = passphraseState;
	}

	public KeyFormContent(AppContainer navigator, U.X_2 keyText, U.X_2 keyValid, U.X_2 passphraseState, U.X_2 errorState, Context context, d.h_2 hostState, f8.c_2 dispatcher, String formKey) {
		this.index = 0;
		this.formKey = formKey;
		this.hostState = hostState;
		this.dispatcher = dispatcher;
		this.context = context;
		this.navigator = navigator;
		this.keyText = keyText;
		this.keyValid = keyValid;
		this.passphraseState = passphraseState;
		this.errorState = errorState;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		switch (index) {
			case 0: {
				U.p_2 composer1 = (U.p_2) composer;
				if ((((Number) changed).intValue() & 3) == 2 && composer1.B()) {
					composer1.O();
				} else {
					// keyText must hold a non-null String in this branch, since its length is read
					// directly.
					int length = ((String) keyText.getValue()).length();
					String mode = (String) formKey;
					// "export" needs at least 8 characters, any other mode at least 1
					boolean enabled = true;
					// Example: mode "export" with 7 characters gives 7 < 8, so enabled becomes
					// false; with 8 characters it stays true.
					if (length < (mode.equals("export") ? 8 : 1)) {
						enabled = false;
					}

					composer1.T(-1362362554);
					boolean changedInputs = composer1.f(mode) | composer1.h((d.h_2) hostState);
					// Single | rather than || makes every f and h check run on each pass. The
					// SshKeyDao is rebuilt when any of them reports a change or K returns the
					// U.l_2.a marker; otherwise the stored one is reused.
					boolean changedAll = changedInputs | composer1.h(dispatcher) | composer1.h(context) | composer1.h(navigator);
					Object onClick = composer1.K();
					if (changedAll || onClick == U.l_2.a) {
						onClick = new SshKeyDao(navigator, keyValid, keyText, passphraseState, (U.X_2) errorState, context, (d.h_2) hostState, dispatcher, mode);
						composer1.d0(onClick);
					}

					F6.a_2 action = (F6.a_2) onClick;
					composer1.p(false);
					Q.d1_2.i(action, null, enabled, null, null, null, null, null, null, ComposableCache.keyCacheEleven, composer1, 805306368, 506);
				}

				return q6.A_2.a;
			}
			default: {
				U.p_2 composer1 = (U.p_2) composer;
				if ((((Number) changed).intValue() & 3) == 2 && composer1.B()) {
					composer1.O();
				} else {
					// keyValid is read only when the text is non-null, and must then hold a
					// non-null Boolean because it is unboxed. Text "abc" with keyValid false
					// enables the button; a null text or keyValid true disables it.
					boolean enabled = ((String) keyText.getValue()) != null && !((Boolean) keyValid.getValue());
					composer1.T(305756293);
					boolean changedScope = composer1.h(dispatcher);
					boolean changedInputs = changedScope | composer1.h(navigator);
					SshKey sshKey = (SshKey) formKey;
					// The SshKeyDao depends on six inputs, all combined with | so no check is
					// skipped.
					boolean changedAll = changedInputs | composer1.f(sshKey) | composer1.f((F6.k_2) hostState) | composer1.h(context) | composer1.f((F6.a_2) errorState);
					Object onClick = composer1.K();
					if (changedAll || onClick == U.l_2.a) {
						onClick = new SshKeyDao((F6.a_2) errorState, (F6.k_2) hostState, navigator, keyValid, keyText, passphraseState, context, sshKey, dispatcher);
						composer1.d0(onClick);
					}

					F6.a_2 action = (F6.a_2) onClick;
					composer1.p(false);
					Q.d1_2.i(action, null, enabled, null, null, null, null, null, null, ComposableCacheSixth.buttonLabel, composer1, 805306368, 506);
				}

				return q6.A_2.a;
			}
		}
	}
}
