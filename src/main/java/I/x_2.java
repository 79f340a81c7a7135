/*
 * Node that registers itself with a handler while attached and records its latest layout
 * coordinates in a state. D0 claims the handler's slot a and throws if another node already holds
 * it. E0 releases it through k, and w0 stores each new coordinates value in s.
 */
package I;

import E0.d0_2;

import G.Z_2;

import K.P_2;

import U.Q_2;
import U.e0_2;

public final class x_2 extends g0.p_2 implements E0.k_2, E0.p_2, E0.l_2 {
    public f_2 p;
    public Z_2 q;
    public P_2 r;
    public final e0_2 s;

    public x_2(f_2 handler, Z_2 inputSession, P_2 inputClient) {
        this.p = handler;
        this.q = inputSession;
        this.r = inputClient;
        this.s = U.d_2.M(null, Q_2.f);
    }

    @Override
    public final void D0() {
        f_2 handler = this.p;
        if (handler.a == null) {
            handler.a = this;
        } else {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
    }

    @Override
    public final void E0() {
        this.p.k(this);
    }

    @Override
    public final void w0(d0_2 layoutCoordinates) {
        this.s.setValue(layoutCoordinates);
    }
}
