package V1;

/**
 * Stand-in for a minified library interface that app.db's observable-flow copies implement and
 * ObservableProvider returns. No file of the app calls a member of it, so what it stands for can't
 * be told; it declares nothing.
 */
public interface c_2 {}
