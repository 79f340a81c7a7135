package u6;

/**
 * Stand-in for a minified library interface (package u6 holds kotlin.coroutines' names) that
 * app.db.SharedExecutors implements. No file calls a member of it, so it declares nothing.
 */
public interface g_2 {}
