/*
 * Shared state: an atomic reference that holds the current job (swapped by n_2), and a float state
 * created through U.d_2.K starting at 0.
 */
package I;

import U.a0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    public final AtomicReference a = new AtomicReference(null);
    public final a0_2 b = U.d_2.K(0.0f);
}
