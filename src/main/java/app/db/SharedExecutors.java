/*
 * Holds one static V4.g_2 built with 9, created when the class loads.
 */
package app.db;

public abstract class SharedExecutors implements u6.g_2 {
    public static final V4.g_2 sharedExecutor = new V4.g_2(9);
}
