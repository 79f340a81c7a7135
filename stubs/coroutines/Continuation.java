// Stand-in for Kotlin's Continuation as R8 bundled it into the app under this name (the served
// kotlin-stdlib keeps it in kotlin.coroutines): the same interface, so every continuation fits.
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
