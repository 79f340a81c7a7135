/*
 * Implementers expose a V1.c_2 instance through getObservable.
 */
package app.db;

public interface ObservableProvider {
    V1.c_2 getObservable();
}
