/*
 * Keeps one l2.n_2 in a final field set once at construction.
 */
package R;

public final class DelegatingHolder {

    public final l2.n_2 delegate;

    public DelegatingHolder(l2.n_2 flowDelegate) {
        this.delegate = flowDelegate;
    }
}
