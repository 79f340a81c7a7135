package runtime;

import androidx.compose.runtime.MutableState;

/** Adapter: a real Compose MutableState under the invented name a library copy holds it as. */
public final class MutableStateValue {
    public final MutableState<Object> real;

    public MutableStateValue(MutableState<Object> real) {
        this.real = real;
    }
}
