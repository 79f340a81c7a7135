// Stand-in for kotlinx.coroutines' Job as R8 bundled it into the app under the minified name a8.s0
// (served by no artifact under it): the real Job, with cancel under its minified name b.
package a8;

import java.util.concurrent.CancellationException;

public interface s0 extends kotlinx.coroutines.Job {
    default void b(CancellationException cause) {
        cancel(cause);
    }
}
