package app.state;

/**
 * Stand-in for the value a library copy (MutableStateHolder) puts in its state, created with an
 * int; no file reads a member of it, so what it provides can't be told. It keeps the int.
 */
public final class InitialValueProvider {
    public final int value;

    public InitialValueProvider(int value) {
        this.value = value;
    }
}
