/*
 * Stores a given SSH key into shared state and turns off a boolean loading flag. It runs as a
 * no-argument callback.
 */
package app.ui2;

import com.fennono.app.data.SshKey;

public final class SetKeyAction implements F6.a_2 {
    public final SshKey key;
    public final U.X_2 loading;
    public final U.X_2 keyState;
    /**
     * Both branches in invoke run the same two steps, so the mode does not change what happens.
     */
    public final int mode;

    public SetKeyAction(SshKey sshKey, U.X_2 mutableState, U.X_2 mutableState2, int i) {
        this.mode = i;
        this.key = sshKey;
        this.loading = mutableState;
        this.keyState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The flag is cleared before the key is stored, in that order.
                KeysScreen.setBooleanState(this.loading, false);
                this.keyState.setValue(this.key);
                return q6.A_2.a;
            default:
                KeysScreen.setBooleanState(this.loading, false);
                this.keyState.setValue(this.key);
                return q6.A_2.a;
        }
    }
}
