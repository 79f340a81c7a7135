package app.state;

import runtime.ComposeStateFactory;
import runtime.MutableStateValue;
import runtime.NeverEqualPolicy;

/**
 * Holds a {@link MutableStateValue} whose initial value comes from an {@link InitialValueProvider}.
 */
public final class MutableStateHolder implements StateSource {

  public final MutableStateValue state;

  public MutableStateHolder(int i) {
    // NeverEqualPolicy makes every write count as a change, even when the new value equals the old
    // one.
    state = ComposeStateFactory.createState(new InitialValueProvider(i), NeverEqualPolicy.INSTANCE);
  }
}
