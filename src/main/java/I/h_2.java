/*
 * Forwards handwriting gestures from the platform to an input session and reports the outcome.
 * Method a applies the gesture through t_2.a.i and passes the resulting int to the consumer. It
 * runs the consumer on the given executor when one is supplied and on the calling thread
 * otherwise, and the result is 3 when there is no session. Method b asks t_2.a.A for a gesture
 * preview and returns false when there is no session.
 */
package I;

import F0.h1_2;

import G.Z_2;

import K.P_2;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class h_2 {
    public static final h_2 a = new h_2();

    public final void a(Z_2 inputSession, P_2 inputClient, HandwritingGesture handwritingGesture, h1_2 editor, Executor executor, IntConsumer intConsumer, F6.k_2 transform) {
        int applyGesture;
        if (inputSession != null) {
            applyGesture = t_2.a.i(inputSession, handwritingGesture, inputClient, editor, transform);
        } else {
            // No session to apply the gesture to
            applyGesture = 3;
        }
        // A null consumer means the result is dropped, although the gesture has already been
        // applied by then.
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(() -> intConsumer.accept(applyGesture));
        } else {
            intConsumer.accept(applyGesture);
        }
    }

    public final boolean b(Z_2 inputSession, P_2 inputClient, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        if (inputSession != null) {
            return t_2.a.A(inputSession, previewableHandwritingGesture, inputClient, cancellationSignal);
        }
        return false;
    }
}
