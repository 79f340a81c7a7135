package app.state;

/** Stand-in for the type a library copy (MutableStateHolder) implements; no file calls a member of it. */
public interface StateSource {}
