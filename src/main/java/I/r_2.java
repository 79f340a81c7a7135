/*
 * Cancellation listener whose action is chosen by the int tag given at construction. With tag 0,
 * the stored object is an input client, and e and then f are called with I_2.b on its session. Any
 * other tag calls b(null) on the stored job.
 */
package I;

import G.Z_2;

import K.P_2;

import N0.I_2;

import a8.s0;

import android.os.CancellationSignal;

public final class r_2 implements CancellationSignal.OnCancelListener {
    public final int a;
    public final Object b;

    public r_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.a) {
            case 0:
                P_2 inputClient = (P_2) this.b;
                // A null client or a null session is skipped without error.
                if (inputClient != null) {
                    Z_2 inputSession = inputClient.d;
                    if (inputSession != null) {
                        inputSession.e(I_2.b);
                    }
                    // The session is read from the client again rather than reused, so f sees the
                    // client's current d.
                    Z_2 inputSession2 = inputClient.d;
                    if (inputSession2 != null) {
                        inputSession2.f(I_2.b);
                        break;
                    }
                }
                break;
            default:
                ((s0) this.b).b(null);
                break;
        }
    }
}
