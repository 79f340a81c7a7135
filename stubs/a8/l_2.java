// Adapter: kotlinx.coroutines' CancellableContinuation under its minified name a8.l_2 (the Room
// internals copied into app/db resume one).
package a8;

public interface l_2 extends kotlinx.coroutines.CancellableContinuation<Object> {
}
